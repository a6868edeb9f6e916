/*
 * Resolves the placed Plushie Workbench's rendering resources. Geometry and animation are fixed
 * paths, while the texture is picked on each request by reading the LIT property of the block
 * entity's current block state. Toggling that state therefore swaps between the lit and unlit
 * textures with no other change.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * Exposes the Plushie Workbench geometry, animation, and state-based texture.
 * The texture follows the block's LIT state.
 */
public final class PlushieWorkbenchModel extends GeoModel<PlushieWorkbenchBlockEntity> {

    @Override
    public ResourceLocation getModelResource(PlushieWorkbenchBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath(
                "cute_buddies",
                "geo/plushieworkbench.geo.json"
        );
    }

    @Override
    public ResourceLocation getTextureResource(PlushieWorkbenchBlockEntity animatable) {
        // getValue throws if the state has no LIT property, so this relies on the block entity
        // sitting on a PlushieWorkbenchBlock state.
        boolean lit = animatable.getBlockState().getValue(PlushieWorkbenchBlock.LIT);
        String texture = lit
                ? "plushieworkbenchlighton.png"
                : "plushieworkbenchlightoff.png";

        return ResourceLocation.fromNamespaceAndPath(
                "cute_buddies",
                "textures/block/" + texture
        );
    }

    @Override
    public ResourceLocation getAnimationResource(PlushieWorkbenchBlockEntity animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/plushie_workbench.animation.json");
    }
}
