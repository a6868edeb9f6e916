/*
 * Gives the Plushie Workbench item its geometry, texture and animation. The texture is always the
 * lights-off image, because the item has no block state to read. The animation file is shared with
 * the placed workbench block.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.PlushieWorkbenchItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class PlushieWorkbenchItemModel extends GeoModel<PlushieWorkbenchItem> {

    @Override
    public ResourceLocation getModelResource(PlushieWorkbenchItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/plushieworkbenchitem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(PlushieWorkbenchItem animatable) {
        // The block model switches to the lit texture only when the block state is lit. The item
        // has no such state, so it always shows lights off.
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/block/plushieworkbenchlightoff.png");
    }

    @Override
    public ResourceLocation getAnimationResource(PlushieWorkbenchItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/plushie_workbench.animation.json");
    }
}
