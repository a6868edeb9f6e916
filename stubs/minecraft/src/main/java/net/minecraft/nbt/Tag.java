// Stand-in for Minecraft 1.21.1 net.minecraft.nbt.Tag (plain; only what the mod calls).
package net.minecraft.nbt;

public interface Tag {
}
