package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.PinkyShellItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class PinkyShellItemModel extends GeoModel<PinkyShellItem> {

    @Override
    public class_2960 getModelResource(PinkyShellItem animatable) {
        return class_2960.method_60655("cute_buddies", "geo/teto_item.geo.json");
    }

    @Override
    public class_2960 getTextureResource(PinkyShellItem animatable) {
        return class_2960.method_60655("cute_buddies", "textures/block/teto.png");
    }

    @Override
    public class_2960 getAnimationResource(PinkyShellItem animatable) {
        return class_2960.method_60655("cute_buddies", "animations/teto.animation.json");
    }
}
