// Stand-in for Minecraft 1.21.1 net.minecraft.world.level.block.state.StateDefinition (plain; only what the mod calls).
package net.minecraft.world.level.block.state;

public class StateDefinition<O, S> {
}
