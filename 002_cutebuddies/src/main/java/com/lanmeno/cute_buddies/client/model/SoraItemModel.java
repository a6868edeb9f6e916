/*
 * Points GeckoLib at the Sora item's assets under the miranah names. It shares the geometry and
 * animation files with the Sora block model but uses a separate texture from textures/item.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.SoraItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoraItemModel extends GeoModel<SoraItem> {

    @Override
    public ResourceLocation getModelResource(SoraItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/miranah.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(SoraItem animatable) {
        // This is the only path that differs from the block model, which reads
        // textures/block/miranah.png, so the item can be recoloured independently.
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/item/miranah.png");
    }

    @Override
    public ResourceLocation getAnimationResource(SoraItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/miranah.animation.json");
    }
}
