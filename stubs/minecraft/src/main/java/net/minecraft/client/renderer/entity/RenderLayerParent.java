// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.entity.RenderLayerParent (plain).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    M getModel();
}
