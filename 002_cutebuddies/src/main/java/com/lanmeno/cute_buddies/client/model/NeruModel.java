package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.NeruBlockEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class NeruModel extends GeoModel<NeruBlockEntity> {

    @Override
    public class_2960 getModelResource(NeruBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "geo/neru.geo.json");
    }

    @Override
    public class_2960 getTextureResource(NeruBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "textures/block/neru.png");
    }

    @Override
    public class_2960 getAnimationResource(NeruBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "animations/neru.animation.json");
    }
}
