package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.SoraBlockEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class SoraModel extends GeoModel<SoraBlockEntity> {

    @Override
    public class_2960 getModelResource(SoraBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "geo/miranah.geo.json");
    }

    @Override
    public class_2960 getTextureResource(SoraBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "textures/block/miranah.png");
    }

    @Override
    public class_2960 getAnimationResource(SoraBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "animations/miranah.animation.json");
    }
}
