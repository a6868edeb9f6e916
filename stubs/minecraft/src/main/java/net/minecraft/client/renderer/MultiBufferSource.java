// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.MultiBufferSource (plain; draws nothing).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType renderType);

    class BufferSource implements MultiBufferSource {
        private final VertexConsumer buffer = new VertexConsumer() {
        };

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            // Same consumer for every render type, unlike Minecraft.
            return this.buffer;
        }
    }
}
