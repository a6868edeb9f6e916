/*
 * Returns constant cute_buddies paths for the mesh, texture and animation GeckoLib needs to render
 * a placed Neru block entity, ignoring which block entity is asked about.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.NeruBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/** GeckoLib model resolver for Neru's placed block. */
public class NeruModel extends GeoModel<NeruBlockEntity> {

    @Override
    public ResourceLocation getModelResource(NeruBlockEntity object) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/neru.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NeruBlockEntity object) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/neru.png");
    }

    /**
     * NeruItemModel returns these same three paths, so changes here should be kept in step with
     * it.
     */
    @Override
    public ResourceLocation getAnimationResource(NeruBlockEntity object) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/neru.animation.json");
    }
}
