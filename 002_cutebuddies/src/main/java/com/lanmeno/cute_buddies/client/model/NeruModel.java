/*
 * Supplies fixed resource locations for rendering the Neru block entity. The getters do not look
 * at the block entity, so every Neru block looks the same. Each path is shared with the Neru item
 * model, so changing a file affects both.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.NeruBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NeruModel extends GeoModel<NeruBlockEntity> {

    @Override
    public ResourceLocation getModelResource(NeruBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/neru.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NeruBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/neru.png");
    }

    @Override
    public ResourceLocation getAnimationResource(NeruBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/neru.animation.json");
    }
}
