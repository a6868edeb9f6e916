package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.client.renderer.PlushieWorkbenchRenderer;
import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModItems;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1268;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_824;

/**
 * Renders a ghost workbench where the held workbench item would be placed,
 * using the same renderer as placed workbenches.
 */
public final class PlushieWorkbenchPlacementPreview {
    private PlushieWorkbenchPlacementPreview() {
    }

    public static void render(WorldRenderContext event) {
        class_310 minecraft = class_310.method_1551();
        if (minecraft.field_1687 == null || minecraft.field_1724 == null) {
            return;
        }

        class_1799 stack = getHeldWorkbench(minecraft);
        if (stack.method_7960() || !(minecraft.field_1765 instanceof class_3965 hit)
                || hit.method_17783() != class_239.class_240.field_1332) {
            return;
        }

        class_1268 hand = minecraft.field_1724.method_6047() == stack
                ? class_1268.field_5808
                : class_1268.field_5810;
        class_1750 context = new class_1750(minecraft.field_1724, hand, stack, hit);
        class_2680 firstState = ModBlocks.PLUSHIE_WORKBENCH.get().method_9605(context);
        if (firstState == null || !canPlaceSecondPart(minecraft, firstState, context)) {
            return;
        }

        class_2338 renderPos = context.method_8037();
        class_243 cameraPos = event.camera().method_19326();
        class_4587 poseStack = event.matrixStack();
        if (poseStack == null) {
            return;
        }

        class_4597.class_4598 bufferSource = minecraft.method_22940().method_23000();
        PlushieWorkbenchBlockEntity previewEntity = new PlushieWorkbenchBlockEntity(renderPos, firstState);
        previewEntity.method_31662(minecraft.field_1687);
        class_824 dispatcher = minecraft.method_31975();
        PlushieWorkbenchRenderer renderer = (PlushieWorkbenchRenderer) dispatcher.method_3550(previewEntity);
        renderer.setPreview(true);
        poseStack.method_22903();
        poseStack.method_22904(
                renderPos.method_10263() - cameraPos.field_1352,
                renderPos.method_10264() - cameraPos.field_1351,
                renderPos.method_10260() - cameraPos.field_1350
        );
        dispatcher.method_3555(previewEntity, event.tickCounter().method_60637(false), poseStack, bufferSource);
        renderer.setPreview(false);
        poseStack.method_22909();
    }

    private static class_1799 getHeldWorkbench(class_310 minecraft) {
        if (minecraft.field_1724.method_6047().method_31574(ModItems.PLUSHIE_WORKBENCH.get())) {
            return minecraft.field_1724.method_6047();
        }
        if (minecraft.field_1724.method_6079().method_31574(ModItems.PLUSHIE_WORKBENCH.get())) {
            return minecraft.field_1724.method_6079();
        }
        return class_1799.field_8037;
    }

    private static boolean canPlaceSecondPart(class_310 minecraft, class_2680 firstState, class_1750 context) {
        class_2350 side = firstState.method_11654(PlushieWorkbenchBlock.field_11177).method_10170();
        return minecraft.field_1687.method_8320(context.method_8037().method_10093(side)).method_26166(context);
    }
}
