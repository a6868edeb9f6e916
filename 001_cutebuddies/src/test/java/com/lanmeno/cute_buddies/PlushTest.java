/*
 * Drives each plush block end to end through the game shared by all tests: it is placed from its
 * item, cuddled twice with a bare hand and then broken, and each step is checked against the lines
 * that Printed.during captures from standard output. A second test calls PlushSoundDispatcher
 * directly. It checks that sounds reach a player up to 64 blocks away, that a new sound at a
 * position first stops the one already playing there, and that stopping a silent position prints
 * nothing. Both tests move the one shared player and put it back in a finally block, so later
 * tests find it at the origin.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmeno.cute_buddies.network.PlushSoundDispatcher;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.StandInGame;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animatable.GeoBlockEntity;

class PlushTest {
    /**
     * Maps each plush's registry path to the animation its plush_controller should be playing
     * after a cuddle. The key set also decides which plushes the first test visits. Map.of gives
     * no iteration order, but each plush gets its own x, so the order does not matter.
     */
    private static final Map<String, String> ANIMATIONS = Map.of("teto", "tetoplushieinteract", "miku", "mikuplushieinteract",
            "neru", "neruplushieinteract", "ahkun", "ahkuninteract", "sora", "miranahinteract");

    /**
     * The same path names a plush's item, block and block entity type, so id("teto") serves for
     * all three lookups.
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("cute_buddies", path);
    }

    @Test
    void eachPlushFacesItsPlacerCuddlesWithOneSoundAtATimeAndSoundsItsBreakAndDropsItself() {
        StandInGame game = TestGame.get();
        ServerPlayer player = game.player;
        // x grows by 2 before each use, so the plushes stand at x 12, 14, 16 and so on, one block
        // apart. Their drop boxes never overlap.
        int x = 10;
        try {
            for (String name : ANIMATIONS.keySet()) {
                BlockPos pos = new BlockPos(x += 2, 64, 10);
                BlockHitResult hit = new BlockHitResult(new Vec3(pos.getX() + 0.5, 65, 10.5), Direction.UP, pos, false);
                // Matches the tail of a printed sound line at the block's centre: for pos x 12
                // this is " at 12.5 64.5 10.5".
                String at = " at " + (pos.getX() + 0.5) + " 64.5 10.5";
                // The player stands three blocks south of the plush (z 13.5 against 10.5), and a
                // yaw of 180 looks north at it. The plush is then expected to face SOUTH, back
                // toward the player.
                player.setPos(pos.getX() + 0.5, 64, 13.5);
                player.setYRot(180);
                ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(id(name)));
                player.setItemInHand(InteractionHand.MAIN_HAND, stack);
                String placed = Printed.during(() -> player.gameMode.useItemOn(player, game.level, stack, InteractionHand.MAIN_HAND, hit));
                assertTrue(placed.contains("[sound] cute_buddies:block." + name + ".place" + at), placed);
                assertEquals(Direction.SOUTH, game.level.getBlockState(pos).getValue(HorizontalDirectionalBlock.FACING));
                GeoBlockEntity plush = (GeoBlockEntity) game.level.getBlockEntity(pos);
                assertEquals(BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id(name)), ((BlockEntity) plush).getType());

                // An empty hand makes the next use a bare-hand cuddle rather than a second
                // placement.
                player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
                // The negative lookahead accepts any sound of this plush except place and break.
                // Group 1 captures the exact sound id, so the later stop lines can be checked
                // against the sound that is actually playing.
                Pattern cuddle = Pattern.compile("\\[sound\\] (cute_buddies:block\\." + name + "\\.(?!place|break)\\w+)" + at);
                Matcher first = cuddle.matcher(Printed.during(() -> player.gameMode.useItemOn(player, game.level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, hit)));
                assertTrue(first.find(), name);
                // Reads the first stage of the animation now set on "plush_controller" in the
                // manager for id 0, and compares it with the expected name.
                assertEquals(ANIMATIONS.get(name), plush.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers()
                        .get("plush_controller").getCurrentRawAnimation().getAnimationStages().get(0).animationName());
                String again = Printed.during(() -> player.gameMode.useItemOn(player, game.level, ItemStack.EMPTY, InteractionHand.MAIN_HAND, hit));
                Matcher second = cuddle.matcher(again);
                // startsWith requires the stop for the first cuddle sound to be printed before
                // anything else, and only then a new cuddle sound. This keeps one cuddle sound per
                // plush at a time.
                assertTrue(again.startsWith("[sound] stop " + first.group(1) + at) && second.find(), again);

                String broken = Printed.during(() -> player.gameMode.destroyBlock(pos));
                // Breaking the plush must stop the sound from the second cuddle, not the first.
                assertTrue(broken.contains("[sound] stop " + second.group(1) + at), broken);
                assertTrue(broken.contains("[sound] cute_buddies:block." + name + ".break" + at), broken);
                assertTrue(game.level.getBlockState(pos).isAir());
                // Collects item entities inside the plush's one-block box. Exactly one must be
                // there, holding one of the plush's own item. It is then discarded so it cannot
                // show up in another check.
                List<ItemEntity> drops = game.level.getEntitiesOfClass(ItemEntity.class, new AABB(pos.getX(), 64, 10, pos.getX() + 1, 65, 11), item -> true);
                assertEquals(List.of("1 cute_buddies:" + name), drops.stream().map(item -> item.getItem().getCount() + " "
                        + BuiltInRegistries.ITEM.getKey(item.getItem().getItem())).toList());
                drops.forEach(ItemEntity::discard);
            }
        } finally {
            player.setPos(0, 0, 0);
            player.setYRot(0);
            player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        }
    }

    @Test
    void plushSoundsReachPlayersWithin64BlocksOneAtATimeAndAStopOnlyPayloadJustStops() {
        StandInGame game = TestGame.get();
        BlockPos pos = new BlockPos(50, 64, 50);
        var tetoo = BuiltInRegistries.SOUND_EVENT.get(id("block.teto.tetoo"));
        var dayo = BuiltInRegistries.SOUND_EVENT.get(id("block.miku.dayo"));
        try {
            // z 114.5 is exactly 64 blocks from the sound centre at z 50.5, so this player is on
            // the edge of the range and must still hear the sound.
            game.player.setPos(50.5, 64.5, 114.5);
            assertTrue(Printed.during(() -> PlushSoundDispatcher.play(game.level, pos, tetoo, 0.5F, 1.5F))
                    .contains("[sound] cute_buddies:block.teto.tetoo at 50.5 64.5 50.5 volume 0.5 pitch 1.5"));
            // A second play at the same position must first print a stop for tetoo, even though
            // dayo is a different sound.
            String next = Printed.during(() -> PlushSoundDispatcher.play(game.level, pos, dayo, 1.0F, 1.0F));
            assertTrue(next.startsWith("[sound] stop cute_buddies:block.teto.tetoo at 50.5 64.5 50.5")
                    && next.contains("[sound] cute_buddies:block.miku.dayo"), next);
            assertEquals("[sound] stop cute_buddies:block.miku.dayo at 50.5 64.5 50.5", Printed.during(() -> PlushSoundDispatcher.stop(game.level, pos)).trim());
            // After the first stop, nothing is left playing at pos, so a second stop prints
            // nothing at all.
            assertEquals("", Printed.during(() -> PlushSoundDispatcher.stop(game.level, pos)));

            // At z 114.6 the player is 64.1 blocks away, just outside the range, so even the play
            // line is not printed.
            game.player.setPos(50.5, 64.5, 114.6);
            assertEquals("", Printed.during(() -> PlushSoundDispatcher.play(game.level, pos, tetoo, 1.0F, 1.0F)));
        } finally {
            game.player.setPos(0, 0, 0);
        }
    }
}
