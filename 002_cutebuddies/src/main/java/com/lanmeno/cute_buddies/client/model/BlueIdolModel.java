package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.BlueIdolBlockEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class BlueIdolModel extends GeoModel<BlueIdolBlockEntity> {

    @Override
    public class_2960 getModelResource(BlueIdolBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "geo/miku.geo.json");
    }

    @Override
    public class_2960 getTextureResource(BlueIdolBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "textures/block/miku.png");
    }

    @Override
    public class_2960 getAnimationResource(BlueIdolBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "animations/miku.animation.json");
    }
}
