// Stand-in for Minecraft 1.21.1 net.minecraft.client.multiplayer.ClientPacketListener (plain; the connection to its server player).
package net.minecraft.client.multiplayer;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ClientPacketListener {
    private final ServerPlayer serverPlayer;

    public ClientPacketListener(ServerPlayer serverPlayer) {
        this.serverPlayer = serverPlayer;
    }

    public ServerPlayer getServerPlayer() {
        return this.serverPlayer;
    }

    public void handleBlockUpdate(BlockPos pos, BlockState state) {
        Minecraft.getInstance().level.setBlock(pos, state, Block.UPDATE_ALL);
    }

    public void handleBlockEntityData(ClientboundBlockEntityDataPacket packet) {
        ClientLevel level = Minecraft.getInstance().level;
        BlockEntity blockEntity = level.getBlockEntity(packet.getPos());
        if (blockEntity != null) {
            blockEntity.loadWithComponents(packet.getTag(), level.registryAccess());
        }
    }

    // The player list: the players in the server player's level.
    public PlayerInfo getPlayerInfo(UUID id) {
        // Each call builds a new PlayerInfo carrying only the default skin for that UUID;
        // Minecraft keeps one entry per listed player.
        return this.serverPlayer.level().players().stream().anyMatch(player -> player.getUUID().equals(id))
            ? new PlayerInfo(DefaultPlayerSkin.get(id)) : null;
    }
}
