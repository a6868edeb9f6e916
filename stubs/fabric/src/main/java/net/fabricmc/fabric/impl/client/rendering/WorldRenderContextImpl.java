// Stand-in for Fabric API's WorldRenderContext implementation.
package net.fabricmc.fabric.impl.client.rendering;

import com.mojang.blaze3d.vertex.PoseStack;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.renderer.MultiBufferSource;

/**
 * Fabric API's version is a mutable class refilled each frame.
 */
public record WorldRenderContextImpl(PoseStack matrixStack, MultiBufferSource consumers, Camera camera, DeltaTracker tickCounter)
        implements WorldRenderContext {
}
