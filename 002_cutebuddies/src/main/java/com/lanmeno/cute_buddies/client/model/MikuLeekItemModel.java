package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.MikuLeekItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public final class MikuLeekItemModel extends GeoModel<MikuLeekItem> {

    @Override
    public class_2960 getModelResource(final MikuLeekItem animatable) {
        return class_2960.method_60655("cute_buddies", "geo/alhoporo_item.geo.json");
    }

    @Override
    public class_2960 getTextureResource(final MikuLeekItem animatable) {
        return class_2960.method_60655("cute_buddies", "textures/item/alhoporo.png");
    }

    @Override
    public class_2960 getAnimationResource(final MikuLeekItem animatable) {
        return null;
    }
}
