// Stand-in for Minecraft 1.21.1 net.minecraft.client.multiplayer.MultiPlayerGameMode (plain).
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;

    public MultiPlayerGameMode(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    // Sent over the connection: the server applies it to the player's open menu.
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        ServerPlayer player = this.minecraft.getConnection().getServerPlayer();
        AbstractContainerMenu menu = player.containerMenu;
        if (menu.containerId == containerId && menu.stillValid(player) && menu.clickMenuButton(player, buttonId)) {
            menu.broadcastChanges();
        }
    }

    // Sent over the connection (the server player uses the item in the same hand); the client uses it too unless it cools down.
    public InteractionResult useItem(Player player, InteractionHand hand) {
        // No spectator check here; Minecraft passes at once for a spectator.
        ServerPlayer serverPlayer = this.minecraft.getConnection().getServerPlayer();
        serverPlayer.gameMode.useItem(serverPlayer, serverPlayer.level(), serverPlayer.getItemInHand(hand), hand);
        ItemStack stack = player.getItemInHand(hand);
        if (player.getCooldowns().isOnCooldown(stack.getItem())) {
            return InteractionResult.PASS;
        }
        InteractionResultHolder<ItemStack> holder = stack.use(this.minecraft.level, player, hand);
        if (holder.getObject() != stack) {
            player.setItemInHand(hand, holder.getObject());
        }
        return holder.getResult();
    }
}
