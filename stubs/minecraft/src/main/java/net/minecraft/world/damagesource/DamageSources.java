// Stand-in for Minecraft 1.21.1 net.minecraft.world.damagesource.DamageSources (plain; the few sources the stand-in game uses).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private static final DamageType GENERIC = new DamageType("generic", 0.0F);
    private static final DamageType PLAYER_ATTACK = new DamageType("player", 0.1F);
    private static final DamageType MOB_ATTACK = new DamageType("mob", 0.1F);

    public DamageSource generic() {
        return new DamageSource(GENERIC);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource(PLAYER_ATTACK, player, player);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource(MOB_ATTACK, mob, mob);
    }
}
