// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerLevel (plain; only what the mod calls).
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    private final MinecraftServer server;

    public ServerLevel(MinecraftServer server) {
        super(false);
        this.server = server;
        server.addLevel(this);
    }

    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public RecipeManager getRecipeManager() {
        return server.getRecipeManager();
    }

    @Override
    public List<ServerPlayer> players() {
        return super.players().stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
    }

    // A client whose player is in this level gets the new state, then the block entity's update packet if it sends one.
    @Override
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        super.sendBlockUpdated(pos, oldState, newState, flags);
        // Unlike Minecraft, the state goes straight to the client's listener in this process, with
        // no packet sent.
        ClientPacketListener connection = Minecraft.getInstance().getConnection();
        if (connection != null && connection.getServerPlayer().level() == this) {
            connection.handleBlockUpdate(pos, newState);
            BlockEntity blockEntity = getBlockEntity(pos);
            if (blockEntity != null && blockEntity.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet) {
                connection.handleBlockEntityData(packet);
            }
        }
    }

    public boolean addNewPlayer(ServerPlayer player) {
        return addFreshEntity(player);
    }

    // Sends the particles to the players within 32 blocks; returns how many players got them.
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xOffset, double yOffset, double zOffset, double speed) {
        // This prints a line and sends no particle packets; the returned count still covers
        // players within 32 blocks.
        System.out.println("[particle] " + BuiltInRegistries.PARTICLE_TYPE.getKey(type.getType()) + " at " + x + " " + y
                + " " + z + " count " + count + " spread " + xOffset + " " + yOffset + " " + zOffset + " speed " + speed);
        return (int) players().stream().filter(player -> player.distanceToSqr(x, y, z) <= 32.0D * 32.0D).count();
    }
}
