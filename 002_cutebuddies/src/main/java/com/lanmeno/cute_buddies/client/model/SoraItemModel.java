package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.SoraItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class SoraItemModel extends GeoModel<SoraItem> {

    @Override
    public class_2960 getModelResource(SoraItem animatable) {
        return class_2960.method_60655("cute_buddies", "geo/miranah.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SoraItem animatable) {
        return class_2960.method_60655("cute_buddies", "textures/item/miranah.png");
    }

    @Override
    public class_2960 getAnimationResource(SoraItem animatable) {
        return class_2960.method_60655("cute_buddies", "animations/miranah.animation.json");
    }
}
