/*
 * Tests the leek food through the game shared from TetoBreadTest. Eating it fills hunger and
 * prints its own lines and sound instead of vanilla item crumbs. It also grants the
 * invulnerability effect, which blocks damage to the player but not to a parrot and runs out after
 * a set number of ticks. Plain food still prints vanilla crumbs. The aura render layer asks for
 * one extra render type per player renderer, and only while the client player has the effect.
 */
package com.lanmeno.cute_buddies;

import static com.lanmeno.cute_buddies.TetoBreadTest.GAME;
import static com.lanmeno.cute_buddies.TetoBreadTest.lines;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmeno.cute_buddies.registry.ModEffects;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class MikuLeekTest {
    @Test
    void eatingTheLeekMakesTheEaterInvulnerableWhileTheEffectLasts() {
        ItemStack leek = new ItemStack(ModItems.MIKU_LEEK.get());
        assertEquals(300, leek.getMaxDamage());
        String printed = TetoBreadTest.eat(leek, false);
        assertEquals(14, GAME.player.getFoodData().getFoodLevel());
        // Counts printed lines: eight leek eat lines, no vanilla item lines, one exclamation and
        // one eat sound.
        assertEquals(8, lines(printed, "cute_buddies:miku_leek_eat"));
        assertEquals(0, lines(printed, "minecraft:item"));
        assertEquals(1, lines(printed, "cute_buddies:miku_leek_exclamation"));
        assertEquals(1, lines(printed, "[sound] cute_buddies:item.miku_leek.eat"));
        assertTrue(GAME.player.hasEffect(ModEffects.MIKU_LEEK_INVULNERABILITY));

        Parrot parrot = TetoBreadTest.parrot(260);
        float health = GAME.player.getHealth();
        // hurt returns false for the invulnerable player and true for the parrot, which takes the
        // 5 damage and ends at 15 health.
        assertFalse(GAME.player.hurt(new DamageSource(), 5));
        assertTrue(parrot.hurt(new DamageSource(), 5));
        assertEquals(health, GAME.player.getHealth());
        assertEquals(15, parrot.getHealth());
        parrot.discard();

        // During 198 more ticks, 19 heal lines are printed and the effect stays; one more tick
        // ends it.
        assertEquals(19, lines(Printed.during(() -> TetoBreadTest.ticks(198)), "cute_buddies:miku_leek_heal"));
        assertTrue(GAME.player.hasEffect(ModEffects.MIKU_LEEK_INVULNERABILITY));
        TetoBreadTest.ticks(1);
        assertFalse(GAME.player.hasEffect(ModEffects.MIKU_LEEK_INVULNERABILITY));
    }

    @Test
    void otherFoodKeepsItsVanillaCrumbs() {
        // A plain food with nutrition 1 and no mod behaviour shows that vanilla crumbs still
        // appear for other food.
        Item plainFood = new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(1).build()));
        assertTrue(lines(TetoBreadTest.eat(new ItemStack(plainFood), false), "minecraft:item") > 0);
    }

    private static int renderTypesAsked() {
        List<RenderType> asked = new ArrayList<>();
        // Renders the client player with every player renderer and records each render type a
        // buffer is asked for; the returned consumer does nothing with the vertices.
        GAME.playerRenderers.values().forEach(renderer -> renderer.render(GAME.minecraft.player, 0, 0, new PoseStack(), type -> {
            asked.add(type);
            return new VertexConsumer() {
            };
        }, 0));
        return asked.size();
    }

    @Test
    void theAuraLayerDrawsOnlyOnAPlayerWithTheEffect() {
        int plain = renderTypesAsked();
        GAME.minecraft.player.addEffect(new MobEffectInstance(ModEffects.MIKU_LEEK_INVULNERABILITY, 20));
        // One extra render type per renderer shows the aura layer drew once on each. After 20
        // client ticks the 20-tick effect has ended, and the count falls back to the plain one.
        assertEquals(plain + GAME.playerRenderers.size(), renderTypesAsked());
        for (int i = 0; i < 20; i++) {
            GAME.minecraft.tick();
        }
        assertEquals(plain, renderTypesAsked());
    }
}
