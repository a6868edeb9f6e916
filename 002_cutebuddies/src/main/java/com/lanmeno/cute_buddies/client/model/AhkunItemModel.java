/*
 * Supplies GeckoLib with the geometry, texture and animation locations for the Ahkun item, all in
 * the cute_buddies namespace. The item uses its own geometry file and a texture under
 * textures/item, but shares its animation file with the Ahkun block model.
 */
package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.AhkunItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AhkunItemModel extends GeoModel<AhkunItem> {

    @Override
    public ResourceLocation getModelResource(AhkunItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/ahkunitem.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(AhkunItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/item/ahkunn.png");
    }

    @Override
    public ResourceLocation getAnimationResource(AhkunItem animatable) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "animations/ahkun.animation.json");
    }
}
