// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.SingleQuadParticle (plain).
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;

public abstract class SingleQuadParticle extends Particle {
    protected float quadSize;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z) {
        super(level, x, y, z);
    }

    // One square facing the camera, getQuadSize across, its corners textured with the particle's sprite corners.
    public void render(VertexConsumer buffer, Camera camera, float partialTick) {
        Vec3 camPos = camera.getPosition();
        // Uses the current position and ignores roll, so partialTick reaches only getQuadSize;
        // Minecraft interpolates from the previous position and applies roll, colour and light.
        Matrix4f pose = new Matrix4f().translate((float) (this.x - camPos.x), (float) (this.y - camPos.y), (float) (this.z - camPos.z))
            .rotate(camera.rotation()).scale(this.getQuadSize(partialTick));
        buffer.addVertex(pose, 1.0F, -1.0F, 0.0F).setUv(this.getU1(), this.getV1());
        buffer.addVertex(pose, 1.0F, 1.0F, 0.0F).setUv(this.getU1(), this.getV0());
        buffer.addVertex(pose, -1.0F, 1.0F, 0.0F).setUv(this.getU0(), this.getV0());
        buffer.addVertex(pose, -1.0F, -1.0F, 0.0F).setUv(this.getU0(), this.getV1());
    }

    public float getQuadSize(float partialTick) {
        return this.quadSize;
    }

    protected abstract float getU0();

    protected abstract float getU1();

    protected abstract float getV0();

    protected abstract float getV1();
}
