// Stand-in for Minecraft 1.21.1 net.minecraft.client.particle.Particle (plain; position, motion and age, draws nothing).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    protected final ClientLevel level;
    protected double xo;
    protected double yo;
    protected double zo;
    protected double x;
    protected double y;
    protected double z;
    protected double xd;
    protected double yd;
    protected double zd;
    protected boolean onGround;
    protected boolean hasPhysics = true;
    protected boolean removed;
    protected int age;
    protected int lifetime;
    protected float gravity;
    protected float rCol = 1.0F;
    protected float gCol = 1.0F;
    protected float bCol = 1.0F;
    protected float alpha = 1.0F;
    protected float roll;
    protected float oRoll;
    protected float friction = 0.98F;
    protected final RandomSource random = RandomSource.create();

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.level = level;
        this.setPos(x, y, z);
        this.xo = x;
        this.yo = y;
        this.zo = z;
        this.lifetime = 20;
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void tick() {
        this.xo = this.x;
        this.yo = this.y;
        this.zo = this.z;
        this.oRoll = this.roll;
        if (this.age++ >= this.lifetime) {
            this.remove();
            return;
        }
        // Gravity is a share of the usual falling acceleration of 0.04 blocks per tick.
        this.yd -= 0.04D * this.gravity;
        this.move(this.xd, this.yd, this.zd);
        this.xd *= this.friction;
        this.yd *= this.friction;
        this.zd *= this.friction;
        if (this.onGround) {
            this.xd *= 0.7F;
            this.zd *= 0.7F;
        }
    }

    // With physics on, a step into a non-air block is cancelled along that axis.
    public void move(double dx, double dy, double dz) {
        if (this.hasPhysics && this.level != null) {
            if (dx != 0.0D && this.blocked(this.x + dx, this.y, this.z)) {
                dx = 0.0D;
                this.xd = 0.0D;
            }
            boolean falling = dy < 0.0D;
            boolean yBlocked = dy != 0.0D && this.blocked(this.x + dx, this.y + dy, this.z);
            if (yBlocked) {
                dy = falling ? Math.floor(this.y + dy) + 1.0D - this.y : 0.0D;
                this.yd = 0.0D;
            }
            if (dz != 0.0D && this.blocked(this.x + dx, this.y + dy, this.z + dz)) {
                dz = 0.0D;
                this.zd = 0.0D;
            }
            this.onGround = yBlocked && falling;
        }
        this.setPos(this.x + dx, this.y + dy, this.z + dz);
    }

    private boolean blocked(double x, double y, double z) {
        return !this.level.getBlockState(BlockPos.containing(x, y, z)).isAir();
    }

    public void remove() {
        this.removed = true;
    }

    public boolean isAlive() {
        return !this.removed;
    }

    public int getLifetime() {
        return this.lifetime;
    }

    public abstract ParticleRenderType getRenderType();
}
