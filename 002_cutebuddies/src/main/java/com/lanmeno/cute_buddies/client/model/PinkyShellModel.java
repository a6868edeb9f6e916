package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.entity.PinkyShellBlockEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class PinkyShellModel extends GeoModel<PinkyShellBlockEntity> {

    @Override
    public class_2960 getModelResource(PinkyShellBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "geo/teto.geo.json");
    }

    @Override
    public class_2960 getTextureResource(PinkyShellBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "textures/block/teto.png");
    }

    @Override
    public class_2960 getAnimationResource(PinkyShellBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "animations/teto.animation.json");
    }
}
