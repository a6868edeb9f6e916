/*
 * Runs the workbench client checks through NeoForge. The placement preview is drawn by posting a
 * RenderLevelStageEvent for the stage after translucent blocks to the game event bus. Every item
 * extension's custom renderer then draws in the GUI context into one shared recorder, which counts
 * the buffers requested.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.event.RenderLevelStageEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

class NeoForgeWorkbenchClientTest {
    @Test
    void theGameBusDrawsThePlacementPreviewAndTheItemsDrawThroughTheirExtensions() {
        WorkbenchClientTest.checkPlacementPreview((poseStack, camera) -> NeoForge.EVENT_BUS.post(new RenderLevelStageEvent(
                RenderLevelStageEvent.Stage.AFTER_TRANSLUCENT_BLOCKS, poseStack, running -> 0.0F, camera)));

        WorkbenchClientTest.Recorder recorder = new WorkbenchClientTest.Recorder();
        TestGame.launch().clientExtensions.getItemExtensions().forEach((item, extension) -> extension.getCustomRenderer()
                .renderByItem(new ItemStack(item), ItemDisplayContext.GUI, new PoseStack(), recorder, LightTexture.FULL_BRIGHT,
                        OverlayTexture.NO_OVERLAY));
        // The count is nine for the items plus two extra buffers.
        assertEquals(9 + 2, recorder.buffers, "each item, Ahkun's glow, the bench's light");
    }
}
