// Stand-in for Minecraft 1.21.1 net.minecraft.client.renderer.entity.player.PlayerRenderer (plain; only what the mod calls).
package net.minecraft.client.renderer.entity.player;

public class PlayerRenderer extends net.minecraft.client.renderer.entity.LivingEntityRenderer<net.minecraft.client.player.AbstractClientPlayer, net.minecraft.client.model.PlayerModel<net.minecraft.client.player.AbstractClientPlayer>> {
}
