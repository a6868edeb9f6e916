// Stand-in for Minecraft 1.21.1 net.minecraft.world.ItemInteractionResult (plain; only what the mod calls).
package net.minecraft.world;

public enum ItemInteractionResult { ;
}
