/*
 * Maps the Teto Bread item to its own geometry, texture and animation files in the cute_buddies
 * namespace. None of these assets are shared with another model, and each getter ignores the item
 * instance, building the same location on every call.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.TetoBreadItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TetoBreadModel extends GeoModel<TetoBreadItem> {

    @Override
    public ResourceLocation getModelResource(TetoBreadItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/tetobread.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(TetoBreadItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/item/tetobread.png");
    }

    @Override
    public ResourceLocation getAnimationResource(TetoBreadItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/tetobread.animation.json");
    }
}
