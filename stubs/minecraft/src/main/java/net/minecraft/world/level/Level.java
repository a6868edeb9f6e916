// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.Level (plain; only what the mod calls).
package net.minecraft.world.level;

public abstract class Level implements net.minecraft.world.level.BlockGetter {
}
