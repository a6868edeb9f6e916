package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.NeruItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class NeruItemModel extends GeoModel<NeruItem> {

    @Override
    public class_2960 getModelResource(NeruItem animatable) {
        return class_2960.method_60655("cute_buddies", "geo/neru.geo.json");
    }

    @Override
    public class_2960 getTextureResource(NeruItem animatable) {
        return class_2960.method_60655("cute_buddies", "textures/block/neru.png");
    }

    @Override
    public class_2960 getAnimationResource(NeruItem animatable) {
        return class_2960.method_60655("cute_buddies", "animations/neru.animation.json");
    }
}
