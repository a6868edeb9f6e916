package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.registry.ModEffects;

import net.minecraft.class_156;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5253;
import net.minecraft.class_591;
import net.minecraft.class_742;

public final class MikuLeekOverlayLayer extends class_3887<class_742, class_591<class_742>> {
    private static final class_2960 MIKU_AURA_TEXTURE = class_2960.method_60655(
            "cute_buddies",
            "textures/misc/miku_aura.png"
    );

    public MikuLeekOverlayLayer(class_3883<class_742, class_591<class_742>> parent) {
        super(parent);
    }

    @Override
    public void method_4199(
            class_4587 poseStack,
            class_4597 buffer,
            int packedLight,
            class_742 player,
            float limbSwing,
            float limbSwingAmount,
            float partialTick,
            float ageInTicks,
            float netHeadYaw,
            float headPitch
    ) {
        if (!player.method_6059(ModEffects.MIKU_LEEK_INVULNERABILITY)) {
            return;
        }

        int color = class_5253.class_5254.method_27764(110, 125, 220, 255);
        float scroll = (class_156.method_658() % 40_000L) / 4_000.0F;
        this.method_17165().method_2828(
                poseStack,
                buffer.getBuffer(class_1921.method_23018(MIKU_AURA_TEXTURE, scroll, scroll * 0.75F)),
                packedLight,
                class_4608.field_21444,
                color
        );
    }
}
