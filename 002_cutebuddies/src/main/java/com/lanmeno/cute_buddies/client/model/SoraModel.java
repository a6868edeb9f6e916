/*
 * Supplies fixed asset locations for the Sora block entity without reading its state. The geometry
 * and animation files are shared with the Sora item model, while the texture comes from
 * textures/block, so only the texture can differ between the block and the held item.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.SoraBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoraModel extends GeoModel<SoraBlockEntity> {

    @Override
    public ResourceLocation getModelResource(SoraBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/miranah.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SoraBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/miranah.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SoraBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/miranah.animation.json");
    }
}
