package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.PlushieWorkbenchItemModel;
import com.lanmeno.cute_buddies.item.PlushieWorkbenchItem;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_811;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.Color;

public final class PlushieWorkbenchItemRenderer extends GeoItemRenderer<PlushieWorkbenchItem> {
    public PlushieWorkbenchItemRenderer() {
        super(new PlushieWorkbenchItemModel());
    }

    @Override
    public class_1921 getRenderType(
        PlushieWorkbenchItem animatable,
        class_2960 texture,
        class_4597 bufferSource,
        float partialTick
    ) {
        return renderPerspective == class_811.field_4315
            ? class_1921.method_23580(texture)
            : super.getRenderType(animatable, texture, bufferSource, partialTick);
    }

    @Override
    public Color getRenderColor(PlushieWorkbenchItem animatable, float partialTick, int packedLight) {
        return renderPerspective == class_811.field_4315
            ? Color.ofRGBA(255, 255, 255, 100)
            : super.getRenderColor(animatable, partialTick, packedLight);
    }

    @Override
    public void renderRecursively(
        class_4587 poseStack,
        PlushieWorkbenchItem animatable,
        GeoBone bone,
        class_1921 renderType,
        class_4597 bufferSource,
        class_4588 buffer,
        boolean isReRender,
        float partialTick,
        int packedLight,
        int packedOverlay,
        int colour
    ) {
        if ("light".equals(bone.getName())) {
            class_2960 texture = getTextureLocation(animatable);
            class_4588 lightBuffer = bufferSource.getBuffer(class_1921.method_23580(texture));
            super.renderRecursively(poseStack, animatable, bone, class_1921.method_23580(texture), bufferSource, lightBuffer, isReRender, partialTick, 15728880, packedOverlay, colour);
            return;
        }

        super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
    }
}
