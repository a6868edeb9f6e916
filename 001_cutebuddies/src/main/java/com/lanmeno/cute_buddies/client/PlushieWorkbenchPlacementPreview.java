/*
 * Draws a ghost of the plushie workbench where it would be placed while the player holds one and
 * aims at a block. Once per frame, after translucent blocks, it finds the held stack and builds
 * the same BlockPlaceContext a real placement uses. It then asks the workbench block for its
 * placement state and checks that the second block beside it is replaceable. When every check
 * passes, it renders a temporary block entity through the shared PlushieWorkbenchRenderer with
 * preview mode switched on, then switches it off again.
 */
package com.lanmeno.cute_buddies.client;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.client.renderer.PlushieWorkbenchRenderer;
import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;

@EventBusSubscriber(modid = "cute_buddies", bus = EventBusSubscriber.Bus.GAME, value = Dist.CLIENT)
public final class PlushieWorkbenchPlacementPreview {
    private PlushieWorkbenchPlacementPreview() {
    }

    @SubscribeEvent
    public static void render(RenderLevelStageEvent event) {
        // This event fires once for each render stage of a frame. Handling only this stage draws
        // the ghost once per frame, after translucent blocks are in place.
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS) {
            return;
        }

        Minecraft minecraft = Minecraft.getInstance();
        // Without a world or a player there is no held item or hit result to work from, as on the
        // title screen.
        if (minecraft.level == null || minecraft.player == null) {
            return;
        }

        ItemStack stack = getHeldWorkbench(minecraft);
        // Only a block hit gives a surface to place against; a miss or an entity hit draws
        // nothing.
        if (stack.isEmpty() || !(minecraft.hitResult instanceof BlockHitResult hit) || hit.getType() != HitResult.Type.BLOCK) {
            return;
        }

        // The identity check works because getHeldWorkbench returns the very stack the main hand
        // holds. When both hands hold a workbench, the main hand wins.
        InteractionHand hand = minecraft.player.getMainHandItem() == stack
                ? InteractionHand.MAIN_HAND
                : InteractionHand.OFF_HAND;
        BlockPlaceContext context = new BlockPlaceContext(minecraft.player, hand, stack, hit);
        // A null state means the block refuses placement in this context, so no ghost is drawn.
        BlockState state = ModBlocks.PLUSHIE_WORKBENCH.get().getStateForPlacement(context);
        if (state == null || !canPlaceSecondPart(minecraft, state, context)) {
            return;
        }

        // This is where the block would actually go. It is the hit block itself only when that
        // block is replaceable, and otherwise the neighbour on the hit face.
        BlockPos renderPos = context.getClickedPos();
        Camera camera = event.getCamera();
        Vec3 cameraPos = camera.getPosition();
        PoseStack poseStack = event.getPoseStack();
        MultiBufferSource.BufferSource bufferSource = minecraft.renderBuffers().bufferSource();

        // Render a throwaway block entity at the target position with the renderer in preview mode.
        PlushieWorkbenchBlockEntity previewEntity = new PlushieWorkbenchBlockEntity(renderPos, state);
        previewEntity.setLevel(minecraft.level);
        BlockEntityRenderDispatcher dispatcher = minecraft.getBlockEntityRenderDispatcher();
        // The dispatcher keeps one renderer per block entity type, so this cast yields the same
        // instance that draws placed workbenches.
        PlushieWorkbenchRenderer renderer = (PlushieWorkbenchRenderer) dispatcher.getRenderer(previewEntity);

        // Preview mode stays on for this single draw only. The renderer is shared, so placed
        // workbenches drawn later must not render as ghosts.
        renderer.setPreview(true);
        poseStack.pushPose();
        // Offsets are camera-relative. A block at x 10 with the camera at x 8.5 is shifted by 1.5.
        poseStack.translate(renderPos.getX() - cameraPos.x, renderPos.getY() - cameraPos.y, renderPos.getZ() - cameraPos.z);
        dispatcher.render(previewEntity, event.getPartialTick().getGameTimeDeltaPartialTick(false), poseStack, bufferSource);
        renderer.setPreview(false);
        poseStack.popPose();
    }

    private static ItemStack getHeldWorkbench(Minecraft minecraft) {
        // The main hand is checked first. An empty result tells render to draw nothing.
        if (minecraft.player.getMainHandItem().is(ModItems.PLUSHIE_WORKBENCH.get())) {
            return minecraft.player.getMainHandItem();
        }
        if (minecraft.player.getOffhandItem().is(ModItems.PLUSHIE_WORKBENCH.get())) {
            return minecraft.player.getOffhandItem();
        }
        return ItemStack.EMPTY;
    }

    // The workbench occupies two blocks; the second one sits clockwise of its facing.
    private static boolean canPlaceSecondPart(Minecraft minecraft, BlockState state, BlockPlaceContext context) {
        // For a workbench facing north, clockwise gives east, so the block one step east of the
        // target must be replaceable for the preview to appear.
        Direction side = state.getValue(PlushieWorkbenchBlock.FACING).getClockWise();
        return minecraft.level.getBlockState(context.getClickedPos().relative(side)).canBeReplaced(context);
    }
}
