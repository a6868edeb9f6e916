/*
 * Gives GeckoLib the asset locations for the Blue Idol block entity. Every getter returns a
 * constant path and does not read the block entity's state. The texture and animation are the same
 * files the Blue Idol item model uses, so their layout must fit both geometries.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.BlueIdolBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BlueIdolModel extends GeoModel<BlueIdolBlockEntity> {

    @Override
    public ResourceLocation getModelResource(BlueIdolBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/miku.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(BlueIdolBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/miku.png");
    }

    @Override
    public ResourceLocation getAnimationResource(BlueIdolBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/miku.animation.json");
    }
}
