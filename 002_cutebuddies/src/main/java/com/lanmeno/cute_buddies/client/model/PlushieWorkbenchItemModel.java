package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.item.PlushieWorkbenchItem;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public final class PlushieWorkbenchItemModel extends GeoModel<PlushieWorkbenchItem> {

    @Override
    public class_2960 getModelResource(PlushieWorkbenchItem animatable) {
        return class_2960.method_60655("cute_buddies", "geo/plushieworkbenchitem.geo.json");
    }

    @Override
    public class_2960 getTextureResource(PlushieWorkbenchItem animatable) {
        return class_2960.method_60655("cute_buddies", "textures/block/plushieworkbenchlightoff.png");
    }

    @Override
    public class_2960 getAnimationResource(PlushieWorkbenchItem animatable) {
        return class_2960.method_60655("cute_buddies", "animations/plushie_workbench.animation.json");
    }
}
