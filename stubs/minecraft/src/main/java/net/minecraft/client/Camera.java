// Stand-in for Minecraft 1.21.1 net.minecraft.client.Camera (plain).
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera {
    /**
     * Fixed at the origin, unrotated, never updated.
     */
    private final Vec3 position = Vec3.ZERO;
    private final Quaternionf rotation = new Quaternionf();

    public Vec3 getPosition() {
        return this.position;
    }

    public Quaternionf rotation() {
        return this.rotation;
    }
}
