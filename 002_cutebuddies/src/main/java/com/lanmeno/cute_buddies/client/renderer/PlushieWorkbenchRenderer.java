/*
 * Draws the workbench block from a GeckoLib model, then adds in-world hints driven by queries on
 * the block entity. While guidance is active, a translucent player figure in a working pose stands
 * beside the bench with a popping pause icon above its head. The figure wears the processing
 * player's skin when the client knows it. While the done indicator is active, a done icon pops in
 * and later shrinks away. Both icons are camera-facing quads. The preview flag reduces everything
 * to a faint ghost of the bench with no hints.
 */
package com.lanmeno.cute_buddies.client.renderer;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.client.model.PlushieWorkbenchModel;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.multiplayer.PlayerInfo;
import com.mojang.math.Axis;
import net.minecraft.client.resources.PlayerSkin;

import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoBlockRenderer;
import software.bernie.geckolib.util.Color;

public final class PlushieWorkbenchRenderer extends GeoBlockRenderer<PlushieWorkbenchBlockEntity> {
    private static final ResourceLocation GUIDANCE_TEXTURE = ResourceLocation.withDefaultNamespace(
        "textures/entity/player/wide/steve.png"
    );
    /**
     * ARGB value with alpha 0x70 (112 of 255) over white, so the figure keeps its skin colours at
     * under half opacity.
     */
    private static final int GUIDANCE_COLOR = 0x70FF_FFFF;
    private static final ResourceLocation PAUSE_TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "cute_buddies",
        "textures/gui/pauseworkbench.png"
    );
    private static final ResourceLocation DONE_TEXTURE = ResourceLocation.fromNamespaceAndPath(
        "cute_buddies",
        "textures/gui/doneworkbench.png"
    );
    /**
     * Icon timing in ticks: icons grow over 6 ticks, and the done icon shrinks over its last 8
     * ticks and is gone at tick 60.
     */
    private static final float POP_IN_TICKS = 6.0F;
    private static final float DONE_DURATION_TICKS = 60.0F;
    private static final float POP_OUT_TICKS = 8.0F;

    /**
     * When set, render() stops after the model, and the render type and colour switch to the
     * translucent ghost look.
     */
    private boolean preview;
    /**
     * Each of these is built lazily, one per arm width, and reused on later frames.
     */
    private PlayerModel<LivingEntity> guidanceWideModel;
    private PlayerModel<LivingEntity> guidanceSlimModel;

    public PlushieWorkbenchRenderer() {
        super(new PlushieWorkbenchModel());
    }

    public void setPreview(boolean preview) {
        this.preview = preview;
    }

    @Override
    public boolean shouldRenderOffScreen(PlushieWorkbenchBlockEntity workbench) {
        // Stays true while either hint is showing, since the guidance figure is drawn in the
        // neighbouring block and the icons float above.
        return workbench.shouldRenderDistanceGuidance() || workbench.shouldRenderDoneIndicator(0.0F);
    }

    @Override
    public void render(
        PlushieWorkbenchBlockEntity animatable,
        float partialTick,
        PoseStack poseStack,
        MultiBufferSource bufferSource,
        int packedLight,
        int packedOverlay
    ) {
        // The model is drawn first in every mode. The hints below are added only outside preview.
        super.render(animatable, partialTick, poseStack, bufferSource, packedLight, packedOverlay);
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
        PoseStack poseStack,
        MultiBufferSource bufferSource,
        int packedLight
    ) {
        // The bench's facing turned clockwise gives its sideways axis. When guidanceRightHalf is
        // true, the figure shifts one block along it.
        Direction halfOffset = workbench.getBlockState()
            .getValue(PlushieWorkbenchBlock.FACING)
            .getClockWise();
        Direction side = workbench.guidanceDirection();
        double halfX = workbench.guidanceRightHalf() ? halfOffset.getStepX() : 0.0;
        double halfZ = workbench.guidanceRightHalf() ? halfOffset.getStepZ() : 0.0;

        poseStack.pushPose();
        // The figure is centred in the block one step out in the guidance direction. The y of
        // 1.501 is the model's pivot, and the flipped player model hangs about 1.5 blocks below
        // it, so its feet land just above the bottom of that block.
        poseStack.translate(
            0.5 + halfX + side.getStepX(),
            1.501,
            0.5 + halfZ + side.getStepZ()
        );
        // The figure turns toward the opposite of side, which points back at the bench. For
        // example, with side NORTH the opposite is SOUTH, yaw 0, so the rotation is 180 degrees.
        float targetYaw = side.getOpposite().toYRot();
        poseStack.mulPose(Axis.YP.rotationDegrees(180.0F - targetYaw));

        // Flipping X and Y turns the player model, whose Y axis points down, upright in block
        // space.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        PlayerSkin skin = guidanceSkin(workbench);
        PlayerModel<LivingEntity> model = guidanceModel(skin.model() == PlayerSkin.Model.SLIM);
        applyWorkingPose(model);
        // This must follow applyWorkingPose, because the hat, jacket, sleeves and pants copy the
        // base parts' pose. Called earlier, they would keep their old pose while the base parts
        // moved.
        alignSkinLayers(model);
        // The skin texture is drawn with the culling translucent item type, and GUIDANCE_COLOR
        // below sets its transparency.
        VertexConsumer consumer = bufferSource.getBuffer(RenderType.itemEntityTranslucentCull(skin.texture()));
        model.renderToBuffer(
            poseStack,
            consumer,
            packedLight,
            OverlayTexture.NO_OVERLAY,
            GUIDANCE_COLOR
        );
        poseStack.popPose();

        // The pause icon shares the figure's x and z and sits at y 2.345, above the head. Its size
        // follows the pop-in curve from the bench's pause-indicator age.
        float scale = popInScale(workbench.pauseIndicatorAge(partialTick));
        renderBillboard(
            poseStack,
            bufferSource,
            PAUSE_TEXTURE,
            0.5 + halfX + side.getStepX(),
            2.345,
            0.5 + halfZ + side.getStepZ(),
            0.34F * scale
        );
    }

    private void renderDoneIndicator(
        PlushieWorkbenchBlockEntity workbench,
        float partialTick,
        PoseStack poseStack,
        MultiBufferSource bufferSource
    ) {
        float age = workbench.doneIndicatorAge(partialTick);
        // Example: age 3 gives pop-in 0.9975 and fade 1, so size is about 0.339. Age 56 gives
        // pop-in 1 and fade (60 - 56) / 8 = 0.5, so size is 0.17. From age 60 on the size is 0,
        // and renderBillboard draws nothing.
        float scale = popInScale(age) * Mth.clamp((DONE_DURATION_TICKS - age) / POP_OUT_TICKS, 0.0F, 1.0F);
        Direction halfOffset = workbench.getBlockState()
            .getValue(PlushieWorkbenchBlock.FACING)
            .getClockWise();
        // The icon is centred half a block along the clockwise side of the facing, at y 1.97.
        renderBillboard(poseStack, bufferSource, DONE_TEXTURE, 0.5 + halfOffset.getStepX() * 0.5, 1.97, 0.5 + halfOffset.getStepZ() * 0.5, 0.34F * scale);
    }

    private float popInScale(float age) {
        // This applies an ease-out cubic over the 6 pop-in ticks, then multiplies by a sine bump
        // that peaks at 1.14 halfway and returns to 1. For example, age 3 gives progress 0.5,
        // eased 0.875 and result 0.9975. Age 3.6 gives about 1.06, the overshoot. Age 0 gives 0,
        // and any age of 6 or more gives exactly 1.
        float progress = Mth.clamp(age / POP_IN_TICKS, 0.0F, 1.0F);
        float eased = 1.0F - (float) Math.pow(1.0F - progress, 3.0);
        return eased * (1.0F + 0.14F * (float) Math.sin(progress * Math.PI));
    }

    private void renderBillboard(
        PoseStack poseStack,
        MultiBufferSource bufferSource,
        ResourceLocation texture,
        double x,
        double y,
        double z,
        float size
    ) {
        // Size is zero at the start of a pop-in and once the done icon has faded out, so those
        // frames push no quad.
        if (size <= 0.0F) {
            return;
        }

        poseStack.pushPose();
        poseStack.translate(x, y, z);
        // Rotating by the camera's orientation turns the flat quad to face the viewer from any
        // angle.
        poseStack.mulPose(Minecraft.getInstance().getEntityRenderDispatcher().cameraOrientation());
        poseStack.scale(size, size, size);
        Matrix4f matrix = poseStack.last().pose();
        VertexConsumer consumer = bufferSource.getBuffer(RenderType.entityTranslucent(texture));
        // Four corners of a unit square, counter-clockwise from the bottom left. V is 1 at the
        // bottom because texture V runs downward. All corners are white, opaque and full-bright,
        // so the icon ignores world lighting.
        consumer.addVertex(matrix, -0.5F, -0.5F, 0.0F)
            .setUv(0.0F, 1.0F)
            .setColor(255, 255, 255, 255)
            .setOverlay(OverlayTexture.NO_OVERLAY)
            .setLight(LightTexture.FULL_BRIGHT)
            .setNormal(0.0F, 0.0F, 1.0F);
        consumer.addVertex(matrix, 0.5F, -0.5F, 0.0F)
            .setUv(1.0F, 1.0F)
            .setColor(255, 255, 255, 255)
            .setOverlay(OverlayTexture.NO_OVERLAY)
            .setLight(LightTexture.FULL_BRIGHT)
            .setNormal(0.0F, 0.0F, 1.0F);
        consumer.addVertex(matrix, 0.5F, 0.5F, 0.0F)
            .setUv(1.0F, 0.0F)
            .setColor(255, 255, 255, 255)
            .setOverlay(OverlayTexture.NO_OVERLAY)
            .setLight(LightTexture.FULL_BRIGHT)
            .setNormal(0.0F, 0.0F, 1.0F);
        consumer.addVertex(matrix, -0.5F, 0.5F, 0.0F)
            .setUv(0.0F, 0.0F)
            .setColor(255, 255, 255, 255)
            .setOverlay(OverlayTexture.NO_OVERLAY)
            .setLight(LightTexture.FULL_BRIGHT)
            .setNormal(0.0F, 0.0F, 1.0F);
        poseStack.popPose();
    }

    /**
     * Uses the processing player's own skin only when there is a connection, a player id and a
     * player-list entry for that id. Any missing link falls back to the default wide texture.
     */
    private PlayerSkin guidanceSkin(PlushieWorkbenchBlockEntity workbench) {
        Minecraft minecraft = Minecraft.getInstance();
        if (
            minecraft.getConnection() != null
                && workbench.processingPlayerId() != null
        ) {
            PlayerInfo playerInfo = minecraft.getConnection().getPlayerInfo(workbench.processingPlayerId());
            if (playerInfo != null) {
                return playerInfo.getSkin();
            }
        }

        // The nulls are the texture URL and the cape and elytra textures, and the final true marks
        // the skin as secure.
        return new PlayerSkin(
            GUIDANCE_TEXTURE,
            null,
            null,
            null,
            PlayerSkin.Model.WIDE,
            true
        );
    }

    /**
     * Each arm width is baked once on first use and cached, so later frames only look up the
     * field.
     */
    private PlayerModel<LivingEntity> guidanceModel(boolean slim) {
        if (slim) {
            if (guidanceSlimModel == null) {
                guidanceSlimModel = createGuidanceModel(ModelLayers.PLAYER_SLIM, true);
            }
            return guidanceSlimModel;
        }

        if (guidanceWideModel == null) {
            guidanceWideModel = createGuidanceModel(ModelLayers.PLAYER, false);
        }
        return guidanceWideModel;
    }

    private PlayerModel<LivingEntity> createGuidanceModel(ModelLayerLocation layer, boolean slim) {
        PlayerModel<LivingEntity> model = new PlayerModel<>(
            Minecraft.getInstance().getEntityModels().bakeLayer(layer),
            slim
        );
        // Forces adult proportions so the figure is never drawn at child scale.
        model.young = false;
        return model;
    }

    private void applyWorkingPose(HumanoidModel<LivingEntity> model) {
        // Angles are in radians. The head tips down 0.2, both arms lift forward by 0.65 with small
        // mirrored yaw and roll, and the legs hang straight. Resetting leg z clears any forward or
        // back shift left on the shared model.
        model.head.xRot = 0.20F;
        model.head.yRot = 0.0F;
        model.body.xRot = 0.0F;

        model.rightArm.xRot = -0.65F;
        model.rightArm.yRot = -0.08F;
        model.rightArm.zRot = 0.05F;
        model.leftArm.xRot = -0.65F;
        model.leftArm.yRot = 0.08F;
        model.leftArm.zRot = -0.05F;

        model.rightLeg.xRot = 0.0F;
        model.leftLeg.xRot = 0.0F;
        model.rightLeg.z = 0.0F;
        model.leftLeg.z = 0.0F;
    }

    private void alignSkinLayers(PlayerModel<LivingEntity> model) {
        model.hat.copyFrom(model.head);
        model.jacket.copyFrom(model.body);
        model.rightSleeve.copyFrom(model.rightArm);
        model.leftSleeve.copyFrom(model.leftArm);
        model.rightPants.copyFrom(model.rightLeg);
        model.leftPants.copyFrom(model.leftLeg);
    }

    @Override
    public RenderType getRenderType(
        PlushieWorkbenchBlockEntity animatable,
        ResourceLocation texture,
        MultiBufferSource bufferSource,
        float partialTick
    ) {
        // Preview uses the culling translucent type. getRenderColor keys off the same flag, so the
        // alpha-100 tint applies exactly when this type is active.
        return preview
            ? RenderType.entityTranslucentCull(texture)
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
        PoseStack poseStack,
        PlushieWorkbenchBlockEntity animatable,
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
        // The exact bone name "light" is drawn with its own translucent buffer and full-bright
        // light, matching the item renderer. The return stops the normal call below from drawing
        // it again.
        if ("light".equals(bone.getName())) {
            ResourceLocation texture = getTextureLocation(animatable);
            VertexConsumer lightBuffer = bufferSource.getBuffer(RenderType.entityTranslucent(texture));
            super.renderRecursively(poseStack, animatable, bone, RenderType.entityTranslucent(texture), bufferSource, lightBuffer, isReRender, partialTick, LightTexture.FULL_BRIGHT, packedOverlay, colour);
            return;
        }

        super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, colour);
    }
}
