// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.player.Player (plain; only what the mod calls).
package net.minecraft.world.entity.player;

public abstract class Player extends net.minecraft.world.entity.LivingEntity {
}
