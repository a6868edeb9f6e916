/*
 * On each frame, checks whether the player holds a workbench and aims at a block, asks the
 * workbench block for the state it would place there and checks the second cell the workbench
 * needs. If both checks pass, it builds a temporary block entity and renders it through the normal
 * dispatcher, with the shared renderer switched into preview mode only for that call.
 */
package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.client.renderer.PlushieWorkbenchRenderer;
import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModItems;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.world.phys.BlockHitResult;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;

/**
 * Renders a ghost workbench where the held workbench item would be placed,
 * using the same renderer as placed workbenches.
 */
public final class PlushieWorkbenchPlacementPreview {
    private PlushieWorkbenchPlacementPreview() {
    }

    public static void render(WorldRenderContext event) {
        Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.level == null || minecraft.player == null) {
            return;
        }

        ItemStack stack = getHeldWorkbench(minecraft);
        // Only a block hit counts; a missed ray or an entity hit shows no preview.
        if (stack.isEmpty() || !(minecraft.hitResult instanceof BlockHitResult hit)
                || hit.getType() != HitResult.Type.BLOCK) {
            return;
        }

        // Identity comparison works because getHeldWorkbench returns the exact stack object from
        // the hand it found, checking the main hand first.
        InteractionHand hand = minecraft.player.getMainHandItem() == stack
                ? InteractionHand.MAIN_HAND
                : InteractionHand.OFF_HAND;
        // Built the same way as a real placement, so getClickedPos is the cell the block would
        // occupy: the hit block if it can be replaced, otherwise the neighbor on the hit face.
        BlockPlaceContext context = new BlockPlaceContext(minecraft.player, hand, stack, hit);
        BlockState firstState = ModBlocks.PLUSHIE_WORKBENCH.get().getStateForPlacement(context);
        // A null state means the block refuses placement here; the preview is also skipped when
        // the side cell is blocked.
        if (firstState == null || !canPlaceSecondPart(minecraft, firstState, context)) {
            return;
        }

        BlockPos renderPos = context.getClickedPos();
        Vec3 cameraPos = event.camera().getPosition();
        PoseStack poseStack = event.matrixStack();
        // The render context may supply no matrix stack, in which case nothing is drawn.
        if (poseStack == null) {
            return;
        }

        MultiBufferSource.BufferSource bufferSource = minecraft.renderBuffers().bufferSource();
        // The entity is never added to the world; it only carries the position, the state and the
        // client level for the renderer.
        PlushieWorkbenchBlockEntity previewEntity = new PlushieWorkbenchBlockEntity(renderPos, firstState);
        previewEntity.setLevel(minecraft.level);
        BlockEntityRenderDispatcher dispatcher = minecraft.getBlockEntityRenderDispatcher();
        PlushieWorkbenchRenderer renderer = (PlushieWorkbenchRenderer) dispatcher.getRenderer(previewEntity);
        // The dispatcher keeps one renderer per block entity type, so the preview flag must be
        // cleared right after this render, or placed workbenches would also draw as previews.
        renderer.setPreview(true);
        poseStack.pushPose();
        // The offset is the block position minus the camera position because the pose stack at
        // this stage is camera-relative.
        poseStack.translate(
                renderPos.getX() - cameraPos.x,
                renderPos.getY() - cameraPos.y,
                renderPos.getZ() - cameraPos.z
        );
        dispatcher.render(previewEntity, event.tickCounter().getGameTimeDeltaPartialTick(false), poseStack, bufferSource);
        renderer.setPreview(false);
        poseStack.popPose();
    }

    private static ItemStack getHeldWorkbench(Minecraft minecraft) {
        if (minecraft.player.getMainHandItem().is(ModItems.PLUSHIE_WORKBENCH.get())) {
            return minecraft.player.getMainHandItem();
        }
        if (minecraft.player.getOffhandItem().is(ModItems.PLUSHIE_WORKBENCH.get())) {
            return minecraft.player.getOffhandItem();
        }
        return ItemStack.EMPTY;
    }

    private static boolean canPlaceSecondPart(Minecraft minecraft, BlockState firstState, BlockPlaceContext context) {
        // The second part sits one block clockwise of FACING, e.g. facing north puts it to the
        // east, and that cell must be replaceable under the same placement context.
        Direction side = firstState.getValue(PlushieWorkbenchBlock.FACING).getClockWise();
        return minecraft.level.getBlockState(context.getClickedPos().relative(side)).canBeReplaced(context);
    }
}
