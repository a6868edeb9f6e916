// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.SoundType (plain; only what the mod calls).
package net.minecraft.world.level.block;

public class SoundType {
}
