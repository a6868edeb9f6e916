// Stand-in for Minecraft 1.21.1 net.minecraft.world.phys.HitResult (plain; only what the mod calls).
package net.minecraft.world.phys;

public abstract class HitResult {
    public enum Type { ;}
}
