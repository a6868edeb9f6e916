/*
 * Supplies GeckoLib with fixed resource locations for rendering the Ahkun block entity. Each
 * getter ignores the block entity it is given and builds a new location on every call. The
 * geometry and texture are block-specific, while the animation file is shared with the item model.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.AhkunBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AhkunModel extends GeoModel<AhkunBlockEntity> {
    @Override
    public ResourceLocation getModelResource(AhkunBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/ahkun.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AhkunBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/ahkunn.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AhkunBlockEntity animatable) {
        // This animation file is also used by the item model, so bone names animated here must
        // exist in both geo files for both to animate.
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/ahkun.animation.json");
    }
}
