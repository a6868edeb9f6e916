// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.animal.Parrot (plain; only what the mod calls).
package net.minecraft.world.entity.animal;

public class Parrot extends net.minecraft.world.entity.LivingEntity {
}
