/*
 * Maps the Miku Leek item to geometry and a texture under the alhoporo asset names. Unlike the
 * other item models here, it names no animation file. The class is final, and none of its getters
 * read the item.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.MikuLeekItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public final class MikuLeekItemModel extends GeoModel<MikuLeekItem> {

    @Override
    public ResourceLocation getModelResource(final MikuLeekItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/alhoporo_item.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(final MikuLeekItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/item/alhoporo.png");
    }

    @Override
    public ResourceLocation getAnimationResource(final MikuLeekItem animatable) {
        return null;
    }
}
