package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.TetoBreadItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class TetoBreadModel extends GeoModel<TetoBreadItem> {

    @Override
    public class_2960 getModelResource(TetoBreadItem animatable) {
        return class_2960.method_60655("cute_buddies", "geo/tetobread.geo.json");
    }

    @Override
    public class_2960 getTextureResource(TetoBreadItem animatable) {
        return class_2960.method_60655("cute_buddies", "textures/item/tetobread.png");
    }

    @Override
    public class_2960 getAnimationResource(TetoBreadItem animatable) {
        return class_2960.method_60655("cute_buddies", "animations/tetobread.animation.json");
    }
}
