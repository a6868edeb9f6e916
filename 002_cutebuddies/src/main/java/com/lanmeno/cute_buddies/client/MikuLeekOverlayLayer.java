/*
 * Draws a scrolling, tinted aura over a player while the player has the Miku leek invulnerability
 * effect. It does this by rendering the parent player model a second time with an energy-swirl
 * render type and the aura texture, so the aura follows the model's current pose.
 */
package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.registry.ModEffects;

import net.minecraft.Util;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.FastColor;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;

public final class MikuLeekOverlayLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private static final ResourceLocation MIKU_AURA_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "cute_buddies",
            "textures/misc/miku_aura.png"
    );

    public MikuLeekOverlayLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
    }

    @Override
    public void render(
            PoseStack poseStack,
            MultiBufferSource buffer,
            int packedLight,
            AbstractClientPlayer player,
            float limbSwing,
            float limbSwingAmount,
            float partialTick,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        // Players without the effect get no extra draw.
        if (!player.hasEffect(ModEffects.MIKU_LEEK_INVULNERABILITY)) {
            return;
        }

        // ARGB tint with alpha 110 of 255, red 125, green 220 and blue 255.
        int color = FastColor.ARGB32.color(110, 125, 220, 255);
        // Real-time milliseconds wrap every 40 seconds into an offset from 0 to just under 10,
        // e.g. 12,000 ms gives 3.0 for U and 2.25 for V, so the scroll speed follows wall-clock
        // time rather than game ticks.
        float scroll = (Util.getMillis() % 40_000L) / 4_000.0F;
        this.getParentModel().renderToBuffer(
                poseStack,
                buffer.getBuffer(RenderType.energySwirl(MIKU_AURA_TEXTURE, scroll, scroll * 0.75F)),
                packedLight,
                OverlayTexture.NO_OVERLAY,
                color
        );
    }
}
