/*
 * Points GeckoLib at the Blue Idol item's assets. The item uses its own item geometry file but
 * reuses the block's texture and animation, so edits to those two files change both the placed
 * block and the held item.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.BlueIdolItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlueIdolItemModel extends GeoModel<BlueIdolItem> {

    @Override
    public ResourceLocation getModelResource(BlueIdolItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/miku_item.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BlueIdolItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/miku.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BlueIdolItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/miku.animation.json");
    }
}
