package com.lanmeno.cute_buddies.client.model;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.GeoModel;

public final class PlushieWorkbenchModel extends GeoModel<PlushieWorkbenchBlockEntity> {

    @Override
    public class_2960 getModelResource(final PlushieWorkbenchBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "geo/plushieworkbench.geo.json");
    }

    @Override
    public class_2960 getTextureResource(final PlushieWorkbenchBlockEntity animatable) {
        final boolean lit = animatable.method_11010().method_11654(PlushieWorkbenchBlock.LIT);
        return class_2960.method_60655("cute_buddies", "textures/block/" + (lit ? "plushieworkbenchlighton.png" : "plushieworkbenchlightoff.png"));
    }

    @Override
    public class_2960 getAnimationResource(final PlushieWorkbenchBlockEntity animatable) {
        return class_2960.method_60655("cute_buddies", "animations/plushie_workbench.animation.json");
    }
}
