/*
 * Resolves the assets for the placed Plushie Workbench. Its texture follows the block's LIT
 * property, so the workbench appears lit or unlit without a separate model. The geometry and
 * animation paths are fixed, and the animation file is shared with the item model.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class PlushieWorkbenchModel extends GeoModel<PlushieWorkbenchBlockEntity> {

    @Override
    public ResourceLocation getModelResource(final PlushieWorkbenchBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/plushieworkbench.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(final PlushieWorkbenchBlockEntity animatable) {
        // getValue requires that the state belongs to a block with the LIT property; a state
        // without it throws.
        final boolean lit = animatable.getBlockState().getValue(PlushieWorkbenchBlock.LIT);
        // For example, lit true resolves to
        // cute_buddies:textures/block/plushieworkbenchlighton.png, and lit false resolves to the
        // lightoff image that the item model also uses.
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/" + (lit ? "plushieworkbenchlighton.png" : "plushieworkbenchlightoff.png"));
    }

    @Override
    public ResourceLocation getAnimationResource(final PlushieWorkbenchBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/plushie_workbench.animation.json");
    }
}
