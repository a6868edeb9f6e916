/*
 * Points GeckoLib at the Pinky Shell item's assets. The item has its own geometry file, but it
 * borrows the block's texture from textures/block and the block's animation file, so both must
 * stay compatible with the item geometry.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.PinkyShellItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PinkyShellItemModel extends GeoModel<PinkyShellItem> {

    @Override
    public ResourceLocation getModelResource(PinkyShellItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/teto_item.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PinkyShellItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/teto.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PinkyShellItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/teto.animation.json");
    }
}
