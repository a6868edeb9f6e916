// Stand-in for Minecraft 1.21.1 net.minecraft.world.item.context.UseOnContext (plain; only what the mod calls).
package net.minecraft.world.item.context;

public class UseOnContext {
}
