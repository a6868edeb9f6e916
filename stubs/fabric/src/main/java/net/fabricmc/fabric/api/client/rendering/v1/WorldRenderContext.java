// Stand-in for Fabric API net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext (what a world render event sees).
package net.fabricmc.fabric.api.client.rendering.v1;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.renderer.MultiBufferSource;
import org.jetbrains.annotations.Nullable;

public interface WorldRenderContext {
    @Nullable
    PoseStack matrixStack();

    @Nullable
    MultiBufferSource consumers();

    Camera camera();

    DeltaTracker tickCounter();
}
