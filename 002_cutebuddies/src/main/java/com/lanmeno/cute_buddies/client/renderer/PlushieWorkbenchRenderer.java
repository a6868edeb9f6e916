package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.client.model.PlushieWorkbenchModel;

import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5602;
import net.minecraft.class_572;
import net.minecraft.class_591;
import net.minecraft.class_640;
import net.minecraft.class_7833;
import net.minecraft.class_8685;

import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.util.Color;

public final class PlushieWorkbenchRenderer extends GeoBlockRenderer<PlushieWorkbenchBlockEntity> {
    private static final class_2960 GUIDANCE_TEXTURE = class_2960.method_60656(
        "textures/entity/player/wide/steve.png"
    );
    private static final int GUIDANCE_COLOR = 0x70FF_FFFF;
    private static final class_2960 PAUSE_TEXTURE = class_2960.method_60655(
        "cute_buddies",
        "textures/gui/pauseworkbench.png"
    );
    private static final class_2960 DONE_TEXTURE = class_2960.method_60655(
        "cute_buddies",
        "textures/gui/doneworkbench.png"
    );
    private static final float POP_IN_TICKS = 6.0F;
    private static final float DONE_DURATION_TICKS = 60.0F;
    private static final float POP_OUT_TICKS = 8.0F;

    private boolean preview;
    private class_591<class_1309> guidanceWideModel;
    private class_591<class_1309> guidanceSlimModel;

    public PlushieWorkbenchRenderer() {
        super(new PlushieWorkbenchModel());
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    @Override
    public boolean method_3563(PlushieWorkbenchBlockEntity workbench) {
        return workbench.shouldRenderDistanceGuidance() || workbench.shouldRenderDoneIndicator(0.0F);
    }

    @Override
    public void method_3569(
        PlushieWorkbenchBlockEntity animatable,
        float partialTick,
        class_4587 poseStack,
        class_4597 bufferSource,
        int packedLight,
        int packedOverlay
    ) {
        super.method_3569(animatable, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
        if (preview) {
            return;
        }
        if (animatable.shouldRenderDistanceGuidance()) {
            renderDistanceGuidance(animatable, partialTick, poseStack, bufferSource, packedLight);
        }
        if (animatable.shouldRenderDoneIndicator(partialTick)) {
            renderDoneIndicator(animatable, partialTick, poseStack, bufferSource);
        }
    }

    private void renderDistanceGuidance(
        PlushieWorkbenchBlockEntity workbench,
        float partialTick,
        class_4587 poseStack,
        class_4597 bufferSource,
        int packedLight
    ) {
        class_2350 halfOffset = workbench.method_11010()
            .method_11654(PlushieWorkbenchBlock.field_11177)
            .method_10170();
        class_2350 side = workbench.guidanceDirection();
        double halfX = workbench.guidanceRightHalf() ? halfOffset.method_10148() : 0.0;
        double halfZ = workbench.guidanceRightHalf() ? halfOffset.method_10165() : 0.0;

        poseStack.method_22903();
        poseStack.method_22904(
            0.5 + halfX + side.method_10148(),
            1.501,
            0.5 + halfZ + side.method_10165()
        );
        float targetYaw = side.method_10153().method_10144();
        poseStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - targetYaw));

        poseStack.method_22905(-1.0F, -1.0F, 1.0F);
        class_8685 skin = guidanceSkin(workbench);
        class_591<class_1309> model = guidanceModel(skin.comp_1629() == class_8685.class_7920.field_41122);
        applyWorkingPose(model);
        alignSkinLayers(model);
        class_4588 consumer = bufferSource.getBuffer(class_1921.method_29379(skin.comp_1626()));
        model.method_2828(
            poseStack,
            consumer,
            packedLight,
            class_4608.field_21444,
            GUIDANCE_COLOR
        );
        poseStack.method_22909();

        float scale = popInScale(workbench.pauseIndicatorAge(partialTick));
        renderBillboard(
            poseStack,
            bufferSource,
            PAUSE_TEXTURE,
            0.5 + halfX + side.method_10148(),
            2.345,
            0.5 + halfZ + side.method_10165(),
            0.34F * scale
        );
    }

    private void renderDoneIndicator(
        PlushieWorkbenchBlockEntity workbench,
        float partialTick,
        class_4587 poseStack,
        class_4597 bufferSource
    ) {
        float age = workbench.doneIndicatorAge(partialTick);
        float scale = popInScale(age) * class_3532.method_15363((DONE_DURATION_TICKS - age) / POP_OUT_TICKS, 0.0F, 1.0F);
        class_2350 halfOffset = workbench.method_11010()
            .method_11654(PlushieWorkbenchBlock.field_11177)
            .method_10170();
        renderBillboard(poseStack, bufferSource, DONE_TEXTURE, 0.5 + halfOffset.method_10148() * 0.5, 1.97, 0.5 + halfOffset.method_10165() * 0.5, 0.34F * scale);
    }

    private float popInScale(float age) {
        float progress = class_3532.method_15363(age / POP_IN_TICKS, 0.0F, 1.0F);
        float eased = 1.0F - (float) Math.pow(1.0F - progress, 3.0);
        return eased * (1.0F + 0.14F * (float) Math.sin(progress * Math.PI));
    }

    private void renderBillboard(
        class_4587 poseStack,
        class_4597 bufferSource,
        class_2960 texture,
        double x,
        double y,
        double z,
        float size
    ) {
        if (size <= 0.0F) {
            return;
        }

        poseStack.method_22903();
        poseStack.method_22904(x, y, z);
        poseStack.method_22907(class_310.method_1551().method_1561().method_24197());
        poseStack.method_22905(size, size, size);
        Matrix4f matrix = poseStack.method_23760().method_23761();
        class_4588 consumer = bufferSource.getBuffer(class_1921.method_23580(texture));
        consumer.method_22918(matrix, -0.5F, -0.5F, 0.0F)
            .method_22913(0.0F, 1.0F)
            .method_1336(255, 255, 255, 255)
            .method_22922(class_4608.field_21444)
            .method_60803(15_728_880)
            .method_22914(0.0F, 0.0F, 1.0F);
        consumer.method_22918(matrix, 0.5F, -0.5F, 0.0F)
            .method_22913(1.0F, 1.0F)
            .method_1336(255, 255, 255, 255)
            .method_22922(class_4608.field_21444)
            .method_60803(15_728_880)
            .method_22914(0.0F, 0.0F, 1.0F);
        consumer.method_22918(matrix, 0.5F, 0.5F, 0.0F)
            .method_22913(1.0F, 0.0F)
            .method_1336(255, 255, 255, 255)
            .method_22922(class_4608.field_21444)
            .method_60803(15_728_880)
            .method_22914(0.0F, 0.0F, 1.0F);
        consumer.method_22918(matrix, -0.5F, 0.5F, 0.0F)
            .method_22913(0.0F, 0.0F)
            .method_1336(255, 255, 255, 255)
            .method_22922(class_4608.field_21444)
            .method_60803(15_728_880)
            .method_22914(0.0F, 0.0F, 1.0F);
        poseStack.method_22909();
    }

    private class_8685 guidanceSkin(PlushieWorkbenchBlockEntity workbench) {
        class_310 minecraft = class_310.method_1551();
        if (
            minecraft.method_1562() != null
                && workbench.processingPlayerId() != null
        ) {
            class_640 playerInfo = minecraft.method_1562().method_2871(workbench.processingPlayerId());
            if (playerInfo != null) {
                return playerInfo.method_52810();
            }
        }

        return new class_8685(
            GUIDANCE_TEXTURE,
            null,
            null,
            null,
            class_8685.class_7920.field_41123,
            true
        );
    }

    private class_591<class_1309> guidanceModel(boolean slim) {
        if (slim) {
            if (guidanceSlimModel == null) {
                guidanceSlimModel = createGuidanceModel(class_5602.field_27581, true);
            }
            return guidanceSlimModel;
        }

        if (guidanceWideModel == null) {
            guidanceWideModel = createGuidanceModel(class_5602.field_27577, false);
        }
        return guidanceWideModel;
    }

    private class_591<class_1309> createGuidanceModel(class_5601 layer, boolean slim) {
        class_591<class_1309> model = new class_591<>(
            class_310.method_1551().method_31974().method_32072(layer),
            slim
        );
        model.field_3448 = false;
        return model;
    }

    private void applyWorkingPose(class_572<class_1309> model) {
        model.field_3398.field_3654 = 0.20F;
        model.field_3398.field_3675 = 0.0F;
        model.field_3391.field_3654 = 0.0F;

        model.field_3401.field_3654 = -0.65F;
        model.field_3401.field_3675 = -0.08F;
        model.field_3401.field_3674 = 0.05F;
        model.field_27433.field_3654 = -0.65F;
        model.field_27433.field_3675 = 0.08F;
        model.field_27433.field_3674 = -0.05F;

        model.field_3392.field_3654 = 0.0F;
        model.field_3397.field_3654 = 0.0F;
        model.field_3392.field_3655 = 0.0F;
        model.field_3397.field_3655 = 0.0F;
    }

    private void alignSkinLayers(class_591<class_1309> model) {
        model.field_3394.method_17138(model.field_3398);
        model.field_3483.method_17138(model.field_3391);
        model.field_3486.method_17138(model.field_3401);
        model.field_3484.method_17138(model.field_27433);
        model.field_3479.method_17138(model.field_3392);
        model.field_3482.method_17138(model.field_3397);
    }

    @Override
    public class_1921 getRenderType(
        PlushieWorkbenchBlockEntity animatable,
        class_2960 texture,
        class_4597 bufferSource,
        float partialTick
    ) {
        return preview
            ? class_1921.method_23689(texture)
            : super.getRenderType(animatable, texture, bufferSource, partialTick);
    }

    @Override
    public Color getRenderColor(PlushieWorkbenchBlockEntity animatable, float partialTick, int packedLight) {
        return preview
            ? Color.ofRGBA(255, 255, 255, 100)
            : super.getRenderColor(animatable, partialTick, packedLight);
    }

    @Override
    public void renderRecursively(
        class_4587 poseStack,
        PlushieWorkbenchBlockEntity animatable,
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
