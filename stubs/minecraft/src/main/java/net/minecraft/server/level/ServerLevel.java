// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerLevel (plain; only what the mod calls).
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    // Players farther than this from a particle do not get it.
    private static final double PARTICLE_RANGE = 32.0D;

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
        List<ServerPlayer> players = new ArrayList<>();
        for (Player player : super.players()) {
            if (player instanceof ServerPlayer serverPlayer) {
                players.add(serverPlayer);
            }
        }
        return players;
    }

    public boolean addNewPlayer(ServerPlayer player) {
        return addFreshEntity(player);
    }

    // Sends the particles to the players in range; returns how many players got them.
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xOffset, double yOffset, double zOffset, double speed) {
        System.out.println("[particle] " + particleId(type) + " at " + x + " " + y + " " + z + " count " + count
                + " spread " + xOffset + " " + yOffset + " " + zOffset + " speed " + speed);
        int receivers = 0;
        for (ServerPlayer player : players()) {
            if (player.distanceToSqr(x, y, z) <= PARTICLE_RANGE * PARTICLE_RANGE) {
                receivers++;
            }
        }
        return receivers;
    }
}
