// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.LivingEntity (plain; only what the mod calls).
package net.minecraft.world.entity;

public abstract class LivingEntity extends net.minecraft.world.entity.Entity {
}
