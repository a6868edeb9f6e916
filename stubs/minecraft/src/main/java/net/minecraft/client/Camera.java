// Stand-in for Minecraft 1.21.1 net.minecraft.client.Camera (plain).
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;

public class Camera {
    private Vec3 position = Vec3.ZERO;
    private final Quaternionf rotation = new Quaternionf();

    public void setup(BlockGetter level, Entity entity, boolean detached, boolean thirdPersonReverse, float partialTick) {
        this.position = new Vec3(entity.getX(), entity.getEyeY(), entity.getZ());
        this.rotation.rotationYXZ((float) Math.toRadians(180.0F - entity.getYRot()), (float) -Math.toRadians(entity.getXRot()), 0.0F);
    }

    public Vec3 getPosition() {
        return this.position;
    }

    public Quaternionf rotation() {
        return this.rotation;
    }
}
