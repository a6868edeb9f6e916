// Stand-in for Minecraft 1.21.1 net.minecraft.server.level.ServerLevel (plain; only what the mod calls).
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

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

    public boolean addNewPlayer(ServerPlayer player) {
        return addFreshEntity(player);
    }

    // Sends the particles to the players within 32 blocks; returns how many players got them.
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double xOffset, double yOffset, double zOffset, double speed) {
        System.out.println("[particle] " + BuiltInRegistries.PARTICLE_TYPE.getKey(type.getType()) + " at " + x + " " + y
                + " " + z + " count " + count + " spread " + xOffset + " " + yOffset + " " + zOffset + " speed " + speed);
        return (int) players().stream().filter(player -> player.distanceToSqr(x, y, z) <= 32.0D * 32.0D).count();
    }
}
