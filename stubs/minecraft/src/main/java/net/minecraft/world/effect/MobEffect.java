// Stand-in for Minecraft 1.21.1 net.minecraft.world.effect.MobEffect (plain; only what the mod calls).
package net.minecraft.world.effect;

public class MobEffect {
}
