package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.MikuLeekItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model resolver for the green leek item.
 * The item has no animation, so only mesh and texture are provided.
 */
public final class MikuLeekItemModel extends GeoModel<MikuLeekItem> {

    @Override
    public ResourceLocation getModelResource(MikuLeekItem object) {
        // The geometry and texture paths use alhoporo names rather than the class name. Renaming
        // those assets means updating these paths.
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "geo/alhoporo_item.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(MikuLeekItem object) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", "textures/item/alhoporo.png");
    }

    @Override
    public ResourceLocation getAnimationResource(MikuLeekItem object) {
        // Null stands for no animation file. Replace it with a path if the leek ever gets
        // animated.
        return null;
    }
}
