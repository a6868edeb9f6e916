package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.AhkunBlockEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class AhkunModel extends GeoModel<AhkunBlockEntity> {
    @Override
    public class_2960 getModelResource(AhkunBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "geo/ahkun.geo.json");
    }

    @Override
    public class_2960 getTextureResource(AhkunBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "textures/block/ahkunn.png");
    }

    @Override
    public class_2960 getAnimationResource(AhkunBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "animations/ahkun.animation.json");
    }
}
