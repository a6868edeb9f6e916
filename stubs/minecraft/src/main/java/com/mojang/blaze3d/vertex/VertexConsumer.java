// Stand-in for Minecraft 1.21.1 com.mojang.blaze3d.vertex.VertexConsumer (plain; only what the mod calls).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
