// Stand-in for Minecraft 1.21.1 com.mojang.math.Axis (plain).
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    /**
     * Only YP and ZP exist here.
     */
    Axis YP = radians -> new Quaternionf().rotationY(radians);
    Axis ZP = radians -> new Quaternionf().rotationZ(radians);

    Quaternionf rotation(float radians);

    default Quaternionf rotationDegrees(float degrees) {
        return this.rotation((float) Math.toRadians(degrees));
    }
}
