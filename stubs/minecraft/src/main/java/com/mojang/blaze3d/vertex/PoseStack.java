// Stand-in for Minecraft 1.21.1 com.mojang.blaze3d.vertex.PoseStack (plain; only what the mod calls).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
