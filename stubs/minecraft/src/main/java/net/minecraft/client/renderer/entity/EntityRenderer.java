// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.entity.EntityRenderer (plain; only what the mod calls).
package net.minecraft.client.renderer.entity;

public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
}
