/*
 * Runs the workbench client checks through Fabric's render hook. The placement preview is drawn by
 * firing AFTER_TRANSLUCENT with a context built from the given pose stack and camera. Every
 * GeckoLib item is then rendered through its item renderer into one shared Recorder, which counts
 * the buffers asked for.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.impl.client.rendering.WorldRenderContextImpl;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoItem;

class FabricWorkbenchClientTest {
    @Test
    void afterTranslucentDrawsThePlacementPreviewAndTheItemsDrawThroughTheirGeoRenderers() {
        // The delta tracker lambda returns 0 whatever it is passed.
        WorkbenchClientTest.checkPlacementPreview((poseStack, camera) -> WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(
                new WorldRenderContextImpl(poseStack, Minecraft.getInstance().renderBuffers().bufferSource(), camera, running -> 0.0F)));

        WorkbenchClientTest.Recorder recorder = new WorkbenchClientTest.Recorder();
        for (var item : BuiltInRegistries.ITEM) {
            if (item instanceof GeoItem geoItem) {
                // Each provider draws a fresh single stack in the GUI context at full brightness
                // with no overlay, all into the same recorder.
                geoItem.createGeoRenderer(provider -> provider.getGeoItemRenderer().renderByItem(new ItemStack(item),
                        ItemDisplayContext.GUI, new PoseStack(), recorder, LightTexture.FULL_BRIGHT, OverlayTexture.NO_OVERLAY));
            }
        }
        // Nine plus two makes 11, so any renderer that records one buffer more or fewer fails the
        // count.
        assertEquals(9 + 2, recorder.buffers, "each item, Ahkun's glow, the bench's light");
    }
}
