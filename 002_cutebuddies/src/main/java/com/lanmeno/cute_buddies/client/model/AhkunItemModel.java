package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.AhkunItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public class AhkunItemModel extends GeoModel<AhkunItem> {

    @Override
    public class_2960 getModelResource(AhkunItem animatable) {
        return class_2960.method_60655("cute_buddies", "geo/ahkunitem.geo.json");
    }

    @Override
    public class_2960 getTextureResource(AhkunItem animatable) {
        return class_2960.method_60655("cute_buddies", "textures/item/ahkunn.png");
    }

    @Override
    public class_2960 getAnimationResource(AhkunItem animatable) {
        return class_2960.method_60655("cute_buddies", "animations/ahkun.animation.json");
    }
}
