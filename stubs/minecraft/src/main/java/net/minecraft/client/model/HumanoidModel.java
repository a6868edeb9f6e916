// Stand-in for Minecraft 1.21.1 net.minecraft.client.model.HumanoidModel (plain; only what the mod calls).
package net.minecraft.client.model;

public class HumanoidModel<T extends net.minecraft.world.entity.LivingEntity> extends net.minecraft.client.model.EntityModel<T> {
}
