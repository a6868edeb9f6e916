/*
 * Renders the workbench item through a GeckoLib model, with two changes to the inherited
 * behaviour. In the NONE display context the whole model switches to a translucent render type and
 * is tinted to alpha 100, so it shows as a faint ghost. Every other context keeps the parent's
 * type and colour. In all contexts, the bone named "light" is drawn through its own translucent
 * buffer at full brightness, so it glows whatever the surrounding light.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.client.model.PlushieWorkbenchItemModel;
import com.lanmeno.cute_buddies.item.PlushieWorkbenchItem;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.item.ItemDisplayContext;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.util.Color;

public final class PlushieWorkbenchItemRenderer extends GeoItemRenderer<PlushieWorkbenchItem> {
    public PlushieWorkbenchItemRenderer() {
        super(new PlushieWorkbenchItemModel());
    }

    @Override
    public RenderType getRenderType(
        PlushieWorkbenchItem animatable,
        ResourceLocation texture,
        MultiBufferSource bufferSource,
        float partialTick
    ) {
        // NONE is the only context that switches type. The colour override below checks the same
        // condition, so the alpha tint always lands on the translucent type.
        return renderPerspective == ItemDisplayContext.NONE
            ? RenderType.entityTranslucent(texture)
            : super.getRenderType(animatable, texture, bufferSource, partialTick);
    }

    @Override
    public Color getRenderColor(PlushieWorkbenchItem animatable, float partialTick, int packedLight) {
        // Alpha 100 of 255 leaves the item at about 39% opacity.
        return renderPerspective == ItemDisplayContext.NONE
            ? Color.ofRGBA(255, 255, 255, 100)
            : super.getRenderColor(animatable, partialTick, packedLight);
    }

    @Override
    public void renderRecursively(
        PoseStack poseStack,
        PlushieWorkbenchItem animatable,
        GeoBone bone,
        RenderType renderType,
        MultiBufferSource bufferSource,
        VertexConsumer buffer,
        boolean isReRender,
        float partialTick,
        int packedLight,
        int packedOverlay,
        int colour
    ) {
        // The name match is exact and case-sensitive, so a bone renamed in the model file would
        // lose the glow.
        if ("light".equals(bone.getName())) {
            ResourceLocation texture = getTextureLocation(animatable);
            VertexConsumer lightBuffer = bufferSource.getBuffer(RenderType.entityTranslucent(texture));
            // This replaces the render type, the buffer and packedLight with translucent, its own
            // buffer and full brightness. The return that follows keeps the default path from
            // drawing the same bone a second time.
            super.renderRecursively(poseStack, animatable, bone, RenderType.entityTranslucent(texture), bufferSource, lightBuffer, isReRender, partialTick, LightTexture.FULL_BRIGHT, packedOverlay, colour);
            return;
        }

        super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
    }
}
