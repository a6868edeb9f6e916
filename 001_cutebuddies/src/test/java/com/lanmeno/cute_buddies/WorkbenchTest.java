/*
 * Drives the plushie workbench through a running game: placing its two-block body, opening and
 * lighting it, breaking it, its client particles, sewing a plush over 140 ticks, refusing runs it
 * cannot start, pausing when the player who started it walks away, and saving mid-run. The helpers
 * place a bench, open it through a real use-item call, press menu buttons through the client game
 * mode and advance the server one tick at a time. Every test shares one player and level, so each
 * works at its own x along z 300, and the after-each step clears those blocks, drops, items and
 * player flags.
 */
package com.lanmeno.cute_buddies;

import static com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity.FILLING_SLOT;
import static com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity.RESULT_SLOT;
import static com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity.SEWING_ANIMATION;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmeno.cute_buddies.block.PlushieWorkbenchBlock;
import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.menu.PlushieWorkbenchMenu;
import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.StandInGame;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import software.bernie.geckolib.animation.RawAnimation;

class WorkbenchTest {
    /**
     * The game, its player and that player's inventory are shared by every test, so anything a
     * test changes on them must be undone in reset.
     */
    private final StandInGame game = TestGame.get();
    private final ServerPlayer player = game.player;
    private final Inventory inventory = player.getInventory();
    /**
     * The player's position before each test, so reset can move the player back after tests that
     * walk it around.
     */
    private Vec3 start;

    @BeforeEach
    void remember() {
        // The inventory is emptied first so items left by another test class cannot fill a recipe
        // by chance.
        start = player.position();
        inventory.clearContent();
    }

    @AfterEach
    void reset() {
        // Clears x 300 to 339 on the row y 64, z 300, which covers every bench used here (x 300 to
        // 330) and each bench's east half one block further.
        for (int x = 300; x < 340; x++) {
            game.level.removeBlock(new BlockPos(x, 64, 300), false);
        }
        // Drops land near the broken benches, so removing every item entity in this box keeps the
        // next test's drop counts exact.
        game.level.getEntitiesOfClass(ItemEntity.class, new AABB(299, 60, 295, 341, 70, 305), item -> true).forEach(ItemEntity::discard);
        inventory.clearContent();
        player.getAbilities().instabuild = false;
        player.setShiftKeyDown(false);
        player.setPos(start.x, start.y, start.z);
        // The open menu is cleared so a bench left open here cannot answer the next test's button
        // presses.
        player.containerMenu = null;
        game.minecraft.setScreen(null);
    }

    private static BlockHitResult hit(BlockPos pos) {
        // Aims at the centre of the block's top face, e.g. (300, 64, 300) gives the point (300.5,
        // 65, 300.5) on face UP, as if the player clicked the top of the block.
        return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
    }

    private void use(ServerPlayer user, BlockPos pos) {
        // Uses whatever is in the main hand, so holding the bench item places a bench and an empty
        // hand opens the bench or toggles its lamp.
        user.gameMode.useItemOn(user, game.level, user.getMainHandItem(), InteractionHand.MAIN_HAND, hit(pos));
    }

    // Places a bench with the player looking south: it faces north and its second half is east.
    private PlushieWorkbenchBlockEntity place(BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PLUSHIE_WORKBENCH.get()));
        use(player, pos);
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        // Stands the player one block south of the clicked block, e.g. (300.5, 64, 301.5) for
        // (300, 64, 300), close enough for later uses and for sewing to run.
        player.setPos(pos.getX() + 0.5, 64, pos.getZ() + 1.5);
        // Reads the block entity at the clicked position; the tests place on the west half, which
        // holds the bench's entity.
        return (PlushieWorkbenchBlockEntity) game.level.getBlockEntity(pos);
    }

    private PlushieWorkbenchMenu open(BlockPos pos) {
        use(player, pos);
        // The menu is whatever the use opened; the cast assumes the use really opened a workbench
        // menu.
        return (PlushieWorkbenchMenu) player.containerMenu;
    }

    private void press(PlushieWorkbenchMenu menu, int id) {
        // Sends the click through the client game mode with the menu's container id, the same path
        // a button press in the screen takes.
        game.minecraft.gameMode.handleInventoryButtonClick(menu.containerId, id);
    }

    private void ticks(int count) {
        for (int tick = 0; tick < count; tick++) {
            // One full server tick per loop, so block entity ticks, sounds and sewing progress
            // advance as they do in play.
            game.server.tickServer(() -> true);
        }
    }

    private static RawAnimation sewing(PlushieWorkbenchBlockEntity bench) {
        // Reads the raw animation now set on the bench's CONTROLLER in manager 0; the tests expect
        // null when no sewing animation is playing.
        return bench.getAnimatableInstanceCache().getManagerForId(0).getAnimationControllers()
                .get(PlushieWorkbenchBlockEntity.CONTROLLER).getCurrentRawAnimation();
    }

    private static String id(ItemStack stack) {
        // Turns a stack into "count id" text, e.g. three fillings give "3
        // cute_buddies:enchimento", so assertions compare plain strings.
        return stack.getCount() + " " + BuiltInRegistries.ITEM.getKey(stack.getItem());
    }

    @Test
    void theBenchTakesTwoBlocksOpensFromEitherHalfSwitchesItsLampAndBreaksWholeDroppingItselfOnlyToAnAxe() {
        BlockPos first = new BlockPos(300, 64, 300);
        BlockPos right = first.relative(Direction.EAST);
        PlushieWorkbenchBlockEntity bench = place(first);
        assertEquals(Direction.NORTH, game.level.getBlockState(first).getValue(PlushieWorkbenchBlock.FACING));
        assertEquals(Direction.NORTH, game.level.getBlockState(right).getValue(PlushieWorkbenchBlock.FACING));
        assertTrue(game.level.getBlockState(right).getValue(PlushieWorkbenchBlock.RIGHT_HALF));

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PLUSHIE_WORKBENCH.get()));
        use(player, first.relative(Direction.WEST)); // its second half would stand in the first bench
        // A placement whose second half would overlap the first bench is refused: nothing appears
        // to the west and the held item is not used up.
        assertTrue(game.level.getBlockState(first.relative(Direction.WEST)).isAir());
        assertEquals(1, player.getMainHandItem().getCount());
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);

        // Opening from the east half gives a menu whose bench position is the west half.
        assertEquals(first, open(right).workbenchPosition());
        // Sneaking with an empty hand switches the lamp instead of opening the menu.
        player.setShiftKeyDown(true);
        assertTrue(Printed.during(() -> use(player, right)).contains("[sound] cute_buddies:block.plushie_workbench.light_on"));
        // Both halves give off light level 5 while the lamp is on.
        assertEquals(5, game.level.getBlockState(first).getLightEmission());
        assertEquals(5, game.level.getBlockState(right).getLightEmission());
        assertTrue(Printed.during(() -> use(player, first)).contains("[sound] cute_buddies:block.plushie_workbench.light_off"));
        assertEquals(0, game.level.getBlockState(right).getLightEmission());

        bench.setItem(FILLING_SLOT, new ItemStack(ModItems.ENCHIMENTO.get(), 3));
        // Breaking only the east half removes both halves; with an empty hand just the three
        // fillings drop and no bench item.
        player.gameMode.destroyBlock(right);
        assertTrue(game.level.getBlockState(first).isAir() && game.level.getBlockState(right).isAir());
        // This box covers both halves with a block of margin, so it catches every drop from the
        // break.
        List<ItemEntity> drops = game.level.getEntitiesOfClass(ItemEntity.class, new AABB(299, 63, 299, 303, 66, 302), item -> true);
        assertEquals(List.of("3 cute_buddies:enchimento"), drops.stream().map(item -> id(item.getItem())).toList());
        // The first drops are removed so the second check counts only the axe break.
        drops.forEach(ItemEntity::discard);

        place(first).setItem(FILLING_SLOT, new ItemStack(ModItems.ENCHIMENTO.get(), 3));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_AXE));
        // This time the west half is broken, and the held tool is an iron axe.
        player.gameMode.destroyBlock(first);
        drops = game.level.getEntitiesOfClass(ItemEntity.class, new AABB(299, 63, 299, 303, 66, 302), item -> true);
        // With an axe the bench item drops too, after the contents.
        assertEquals(List.of("3 cute_buddies:enchimento", "1 cute_buddies:plushie_workbench"), drops.stream().map(item -> id(item.getItem())).toList());
    }

    @Test
    void hittingTheBenchShowsItsOwnParticleAndBreakingItShowsNone() {
        BlockPos pos = new BlockPos(305, 64, 300);
        BlockState bench = ModBlocks.PLUSHIE_WORKBENCH.get().defaultBlockState();
        BlockState plush = ModBlocks.TETO.get().defaultBlockState();
        var client = game.minecraft.level;
        try {
            client.setBlock(pos, bench, 3); // the block as the server sent it
            // The client's hit result points at the bench, as it would while the player looks at
            // it.
            game.minecraft.hitResult = hit(pos);
            // Hitting the bench prints its own break particle and no vanilla block particle.
            String hitting = Printed.during(() -> game.minecraft.particleEngine.crack(pos, Direction.UP));
            assertTrue(hitting.contains("[particle] cute_buddies:plushie_workbench_break"), hitting);
            assertFalse(hitting.contains("minecraft:block"), hitting);
            // Destroying the bench on the client prints nothing at all.
            assertEquals("", Printed.during(() -> game.minecraft.particleEngine.destroy(pos, bench)));

            client.setBlock(pos, plush, 3);
            // A plush, unlike the bench, keeps the vanilla block particle when hit.
            assertTrue(Printed.during(() -> game.minecraft.particleEngine.crack(pos, Direction.UP)).contains("minecraft:block"));
        } finally {
            client.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
            game.minecraft.hitResult = null;
        }
    }

    @Test
    void sewingAPlushUsesUpTheRecipeAndLeavesTheResultAfter140Ticks() {
        BlockPos first = new BlockPos(310, 64, 300);
        PlushieWorkbenchBlockEntity bench = place(first);
        // Inventory slots 9 to 12 hold the fillings and everything the miku recipe needs.
        inventory.setItem(9, new ItemStack(ModItems.ENCHIMENTO.get(), 3));
        inventory.setItem(10, new ItemStack(Items.WHITE_WOOL, 3));
        inventory.setItem(11, new ItemStack(Items.CYAN_DYE));
        inventory.setItem(12, new ItemStack(Items.STRING, 2));
        PlushieWorkbenchMenu menu = open(first);
        press(menu, 1); // miku
        assertEquals(1, menu.selectedIndex());
        menu.quickMoveStack(player, 2); // shift-click: inventory slot 9 is menu slot 2
        assertEquals("3 cute_buddies:enchimento", id(bench.getItem(FILLING_SLOT)));

        // Output is gathered across every step, so the check below needs each sound only once in
        // any step, not in a fixed order.
        StringBuilder sounds = new StringBuilder(Printed.during(() -> press(menu, PlushieWorkbenchMenu.PLAY_BUTTON_ID)));
        sounds.append(Printed.during(() -> ticks(70)));
        // Halfway through the 140-tick run, 70 ticks give a progress of 0.5.
        assertEquals(0.5F, menu.processingProgress());
        assertEquals(SEWING_ANIMATION, sewing(bench));
        // After 139 ticks the result slot is still empty; the 140th tick delivers it.
        sounds.append(Printed.during(() -> ticks(69)));
        assertTrue(bench.getItem(RESULT_SLOT).isEmpty());
        sounds.append(Printed.during(() -> ticks(1)));
        for (String sound : List.of("start", "process", "finish")) {
            // Every sound plays at the bench's centre, (310.5, 64.5, 300.5) for the bench at (310,
            // 64, 300).
            assertTrue(sounds.toString().contains("[sound] cute_buddies:ui.plushie_workbench." + sound + " at 310.5 64.5 300.5"), sound);
        }
        assertEquals("1 cute_buddies:miku", id(bench.getItem(RESULT_SLOT)));
        // Wool goes from 3 to 1 and the cyan dye and both strings are gone, so the miku recipe
        // took 2 wool, 1 dye and 2 string from the inventory.
        assertEquals("1 minecraft:white_wool", id(inventory.getItem(10)));
        assertTrue(inventory.getItem(11).isEmpty() && inventory.getItem(12).isEmpty());
        // Fillings went from 3 to 1, so the recipe also used 2 fillings.
        assertEquals("1 cute_buddies:enchimento", id(bench.getItem(FILLING_SLOT)));
        // Progress stays full while the result waits in its slot.
        assertEquals(1.0F, menu.processingProgress());

        // Shift-clicking menu slot 1 moves the finished plush out and returns it.
        assertEquals("1 cute_buddies:miku", id(menu.quickMoveStack(player, 1)));
        // One tick after the result is taken, the slot is empty and progress falls back to 0.
        ticks(1);
        assertTrue(bench.getItem(RESULT_SLOT).isEmpty());
        assertEquals(0.0F, menu.processingProgress());
        // With no run going the selection can change again.
        press(menu, 2);
        assertEquals(2, menu.selectedIndex());
    }

    @Test
    void theBenchRefusesMissingThingsAndABusyOrFullBenchWhileCreativeSewsForFree() {
        BlockPos first = new BlockPos(315, 64, 300);
        PlushieWorkbenchBlockEntity bench = place(first);
        inventory.setItem(9, new ItemStack(Items.STRING, 2));
        PlushieWorkbenchMenu menu = open(first);
        // String is not a filling, so shift-clicking it moves nothing and the filling slot refuses
        // it.
        assertTrue(menu.quickMoveStack(player, 2).isEmpty());
        assertFalse(menu.getSlot(FILLING_SLOT).mayPlace(new ItemStack(Items.STRING)));
        inventory.setItem(10, new ItemStack(Items.WHITE_WOOL, 2));
        bench.setItem(FILLING_SLOT, new ItemStack(ModItems.ENCHIMENTO.get(), 2));
        press(menu, PlushieWorkbenchMenu.PLAY_BUTTON_ID); // teto, without its pink dye
        // A negative start tick means no run began.
        assertTrue(bench.processingStartTick() < 0);
        inventory.setItem(11, new ItemStack(Items.PINK_DYE));
        bench.setItem(FILLING_SLOT, new ItemStack(ModItems.ENCHIMENTO.get())); // one filling, teto needs two
        press(menu, PlushieWorkbenchMenu.PLAY_BUTTON_ID);
        assertTrue(bench.processingStartTick() < 0);

        // In creative the same press starts a run even with a single filling.
        player.getAbilities().instabuild = true;
        press(menu, PlushieWorkbenchMenu.PLAY_BUTTON_ID);
        assertTrue(bench.processingStartTick() >= 0);
        // Pressing button 3 during a run leaves the selection at 0.
        press(menu, 3);
        assertEquals(0, menu.selectedIndex());
        // The filling cannot be taken out while sewing runs.
        assertFalse(menu.getSlot(FILLING_SLOT).mayPickup(player));
        ticks(140);
        assertEquals("1 cute_buddies:teto", id(bench.getItem(RESULT_SLOT)));
        // The creative run took nothing from the inventory, and the filling is still there below.
        assertEquals(List.of("2 minecraft:string", "2 minecraft:white_wool", "1 minecraft:pink_dye"),
                List.of(id(inventory.getItem(9)), id(inventory.getItem(10)), id(inventory.getItem(11))));
        assertEquals("1 cute_buddies:enchimento", id(bench.getItem(FILLING_SLOT)));
        press(menu, PlushieWorkbenchMenu.PLAY_BUTTON_ID); // the result is still in its slot
        // A finished result still in its slot blocks a new run.
        assertTrue(bench.processingStartTick() < 0);
    }

    @Test
    void theStarterWalkingAwayPausesComingBackResumesAndLeavingTheServerCancels() {
        BlockPos first = new BlockPos(320, 64, 300);
        PlushieWorkbenchBlockEntity bench = place(first);
        player.getAbilities().instabuild = true;
        press(open(first), PlushieWorkbenchMenu.PLAY_BUTTON_ID);
        // Ten ticks into the run, the progress is kept to check that pausing freezes it.
        ticks(10);
        int progress = bench.processingProgress(0);
        String paused = Printed.during(() -> {
            // Three blocks south of the bench centre, the player is far enough away to pause the
            // run.
            player.setPos(320.5, 64, 303.5);
            ticks(5);
        });
        // Pausing stops the process sound, clears the animation, shows the distance guidance and
        // keeps progress where it was.
        assertTrue(paused.contains("[sound] stop cute_buddies:ui.plushie_workbench.process"), paused);
        assertNull(sewing(bench));
        assertTrue(bench.shouldRenderDistanceGuidance());
        assertEquals(progress, bench.processingProgress(0));
        // Distance is counted from either half: one block from the east half is close enough to
        // resume.
        String resumed = Printed.during(() -> {
            player.setPos(322.5, 64, 301.5); // near the second half only
            ticks(1);
        });
        assertTrue(resumed.contains("[sound] cute_buddies:ui.plushie_workbench.process"), resumed);
        assertEquals(SEWING_ANIMATION, sewing(bench));
        // Progress moves on again after resuming.
        assertTrue(bench.processingProgress(0) > progress);

        BlockPos second = new BlockPos(325, 64, 300);
        PlushieWorkbenchBlockEntity otherBench = place(second);
        // A second player starts sewing at another bench, to show what happens when the starter
        // leaves the server.
        ServerPlayer other = new ServerPlayer(game.level, "Other");
        game.server.getPlayerList().placeNewPlayer(other);
        other.setPos(325.5, 64, 301.5);
        other.getAbilities().instabuild = true;
        use(other, second);
        other.containerMenu.clickMenuButton(other, PlushieWorkbenchMenu.PLAY_BUTTON_ID);
        ticks(1);
        assertEquals(SEWING_ANIMATION, sewing(otherBench));
        // Removing that player from the player list cancels its run on the next tick and clears
        // the animation.
        game.server.getPlayerList().remove(other);
        ticks(1);
        assertTrue(otherBench.processingStartTick() < 0);
        assertNull(sewing(otherBench));
    }

    @Test
    void aBenchSavedMidSewingLoadsIntoANewBlockEntityAndFinishes() {
        BlockPos first = new BlockPos(330, 64, 300);
        PlushieWorkbenchBlockEntity bench = place(first);
        player.getAbilities().instabuild = true;
        PlushieWorkbenchMenu menu = open(first);
        press(menu, 2); // neru
        press(menu, PlushieWorkbenchMenu.PLAY_BUTTON_ID);
        // 70 ticks take the neru run to its halfway point before saving.
        ticks(70);
        CompoundTag saved = bench.saveWithoutMetadata(game.level.registryAccess());

        BlockState state = game.level.getBlockState(first);
        // A fresh block entity is built from the same state and filled from the saved tag, then
        // given the level so it can tick.
        PlushieWorkbenchBlockEntity loaded = new PlushieWorkbenchBlockEntity(first, state);
        loaded.loadWithComponents(saved, game.level.registryAccess());
        loaded.setLevel(game.level);
        // Halfway through, the loaded entity reports 500, with recipe 2 and the starting player's
        // id restored.
        assertEquals(500, loaded.processingProgress(0));
        assertEquals(2, loaded.processingRecipeIndex());
        assertEquals(player.getUUID(), loaded.processingPlayerId());
        // The loaded entity is not in the level, so its server tick is called directly; 70 more
        // ticks finish the run.
        for (int tick = 0; tick < 70; tick++) {
            PlushieWorkbenchBlockEntity.serverTick(game.level, first, state, loaded);
        }
        assertEquals("1 cute_buddies:neru", id(loaded.getItem(RESULT_SLOT)));
    }
}
