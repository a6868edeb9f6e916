/*
 * Points GeckoLib at the Neru item's assets. The geometry, texture and animation are the same
 * three files the Neru block model uses, so the held item and the placed block render identically
 * apart from transforms applied elsewhere.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.NeruItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class NeruItemModel extends GeoModel<NeruItem> {

    @Override
    public ResourceLocation getModelResource(NeruItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/neru.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NeruItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/neru.png");
    }

    @Override
    public ResourceLocation getAnimationResource(NeruItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/neru.animation.json");
    }
}
