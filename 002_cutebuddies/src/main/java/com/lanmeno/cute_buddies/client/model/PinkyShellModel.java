/*
 * Gives GeckoLib constant resource locations for the Pinky Shell block entity, all under the teto
 * asset names. None of the getters read the block entity. The texture and animation files are the
 * same ones the Pinky Shell item model loads.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.PinkyShellBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PinkyShellModel extends GeoModel<PinkyShellBlockEntity> {

    @Override
    public ResourceLocation getModelResource(PinkyShellBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/teto.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PinkyShellBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/teto.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PinkyShellBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/teto.animation.json");
    }
}
