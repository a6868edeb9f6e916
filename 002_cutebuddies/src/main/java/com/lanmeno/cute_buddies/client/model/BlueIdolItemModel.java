package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.BlueIdolItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class BlueIdolItemModel extends GeoModel<BlueIdolItem> {

    @Override
    public class_2960 getModelResource(BlueIdolItem animatable) {
        return class_2960.method_60655("cute_buddies", "geo/miku_item.geo.json");
    }

    @Override
    public class_2960 getTextureResource(BlueIdolItem animatable) {
        return class_2960.method_60655("cute_buddies", "textures/block/miku.png");
    }

    @Override
    public class_2960 getAnimationResource(BlueIdolItem animatable) {
        return class_2960.method_60655("cute_buddies", "animations/miku.animation.json");
    }
}
