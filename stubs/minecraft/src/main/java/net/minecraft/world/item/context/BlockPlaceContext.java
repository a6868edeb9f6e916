// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.context.BlockPlaceContext (plain; only what the mod calls).
package net.minecraft.world.item.context;

public class BlockPlaceContext extends net.minecraft.world.item.context.UseOnContext {
}
