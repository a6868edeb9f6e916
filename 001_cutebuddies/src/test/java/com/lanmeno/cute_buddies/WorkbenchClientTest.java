/*
 * Places the plushie workbench and drives it through both the server and client copies of the
 * shared game. It covers the screen's cursor, scrolling and selection, moving filling into the
 * menu, sewing progress, the renderer's pause and done signs, and the light ambience sound fading
 * out. Recorder serves as both buffer source and vertex consumer, so renders can be counted and
 * their vertex positions read. Two smaller tests cover the recipe list's row arithmetic on its own
 * and the shape of each mod particle's quad. checkPlacementPreview takes a render stage as a
 * callback and checks where the held bench's preview is drawn.
 */
package com.lanmeno.cute_buddies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lanmeno.cute_buddies.block.entity.PlushieWorkbenchBlockEntity;
import com.lanmeno.cute_buddies.client.PlushieWorkbenchScreen;
import com.lanmeno.cute_buddies.client.WorkbenchRecipeListState;
import com.lanmeno.cute_buddies.menu.PlushieWorkbenchMenu;
import com.lanmeno.cute_buddies.registry.ModBlocks;
import com.lanmeno.cute_buddies.registry.ModItems;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.StandInGame;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;

class WorkbenchClientTest {
    /**
     * The bench's top centre, (450.5, 64.5, 450.5), is where every use helper click lands.
     */
    private static final BlockPos BENCH = new BlockPos(450, 64, 450);

    /** Counts the buffers asked for; keeps each vertex's height and texture corner. */
    static final class Recorder implements MultiBufferSource, VertexConsumer {
        int buffers;
        final List<Float> heights = new ArrayList<>();
        final List<Float> uvs = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType renderType) {
            // One count per buffer requested, which is one per render type a draw asks for.
            buffers++;
            return this;
        }

        @Override
        public VertexConsumer addVertex(Matrix4f pose, float x, float y, float z) {
            // m31 of a JOML matrix is its y translation, so each vertex records the height the
            // pose was moved to.
            heights.add(pose.m31());
            return this;
        }

        @Override
        public VertexConsumer setUv(float u, float v) {
            uvs.addAll(List.of(u, v));
            return this;
        }
    }

    // The screen keeps its ambience and cursor choice to itself.
    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class itself, not its superclasses. The
        // unchecked cast fails only where the caller uses the value.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }

    private static void use(StandInGame game, boolean sneaking) {
        game.player.setShiftKeyDown(sneaking);
        game.player.gameMode.useItemOn(game.player, game.level, game.player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(new Vec3(450.5, 64.5, 450.5), Direction.UP, BENCH, false));
        // Sneaking is released right after the click, so later actions are not sneaking.
        game.player.setShiftKeyDown(false);
    }

    /**
     * All server ticks run before any client ticks, so the client sees what the server just
     * changed.
     */
    private static void tick(StandInGame game, int server, int client) {
        for (int i = 0; i < server; i++) {
            game.server.tickServer(() -> true);
        }
        for (int i = 0; i < client; i++) {
            game.minecraft.tick();
        }
    }

    private static Recorder render(PlushieWorkbenchBlockEntity bench) {
        Recorder recorder = new Recorder();
        // Renders at partial tick 0 with a fresh PoseStack, so heights are measured from the
        // block's own origin.
        Minecraft.getInstance().getBlockEntityRenderDispatcher().render(bench, 0.0F, new PoseStack(), recorder);
        return recorder;
    }

    @Test
    void theClientDrawsAndDrivesTheBenchTheServerSends() throws Exception {
        StandInGame game = TestGame.get();
        Minecraft minecraft = game.minecraft;
        ServerPlayer player = game.player;
        Vec3 start = player.position();
        player.setPos(450.5, 64.0, 451.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PLUSHIE_WORKBENCH.get()));
        // The player stands one block south of the bench. Going by what the test checks later, the
        // first use places the bench, the sneaking use lights it, and the plain use opens the
        // menu.
        use(game, false);
        use(game, true);
        use(game, false);
        PlushieWorkbenchScreen screen = (PlushieWorkbenchScreen) minecraft.screen;
        PlushieWorkbenchMenu menu = (PlushieWorkbenchMenu) minecraft.player.containerMenu;
        // The client copy of the menu and the server copy must agree on every selection.
        PlushieWorkbenchMenu served = (PlushieWorkbenchMenu) player.containerMenu;
        assertTrue(menu.isWorkbenchLit());
        // The 244 by 236 window is centred on screen. left and top are its corner, and every point
        // below is an offset from it.
        int left = (screen.width - 244) / 2;
        int top = (screen.height - 236) / 2;
        GuiGraphics graphics = new GuiGraphics(minecraft, minecraft.renderBuffers().bufferSource());

        assertTrue(Printed.during(minecraft::tick).contains("light_ambience"));
        // The first client tick with the bench lit starts the light ambience. Its instance is kept
        // to check the fade and the relight later.
        SoundInstance ambience = field(screen, "lightAmbience");
        // play button, list, slider, filling slot: hand; the frame: arrow
        for (int[] point : new int[][] {{30, 57, 1}, {118, 26, 1}, {161, 100, 1}, {195, 115, 1}, {5, 5, 0}}) {
            screen.render(graphics, left + point[0], top + point[1], 0.5F);
            // Rendering with the mouse at a point sets interactiveCursor: true (1) over controls,
            // false (0) on the frame.
            assertEquals(point[2] == 1, field(screen, "interactiveCursor"));
        }

        // five plushies take two of the four rows shown: neither the wheel nor the slider moves the list
        assertTrue(screen.mouseScrolled(left + 118, top + 26, 0.0D, -1.0D));
        // Grabs the slider at its top and drags it 110 pixels down, then lets go.
        assertTrue(screen.mouseClicked(left + 161, top + 20, 0));
        assertTrue(screen.mouseDragged(left + 161, top + 130, 0, 0.0D, 110.0D));
        screen.mouseReleased(left + 161, top + 130, 0);
        // The click at offset (118, 26) selects index 1 on the client, and the server menu must
        // report the same index.
        assertTrue(screen.mouseClicked(left + 118, top + 26, 0));
        assertEquals(1, menu.selectedIndex());
        assertEquals(1, served.selectedIndex());

        player.getInventory().setItem(0, new ItemStack(ModItems.ENCHIMENTO.get(), 2));
        // Shift-moves menu slot 29 on the server menu. One server tick syncs the change, and the
        // next client tick plays the wool place sound and shows hasFilling.
        served.quickMoveStack(player, 29);
        tick(game, 1, 0);
        assertTrue(Printed.during(minecraft::tick).contains("minecraft:block.wool.place"));
        assertTrue(menu.hasFilling());

        player.getAbilities().instabuild = true;
        // The play click prints its UI sound at once, on the client.
        assertTrue(Printed.during(() -> screen.mouseClicked(left + 30, top + 57, 0)).contains("ui.plushie_workbench.play"));
        screen.mouseReleased(left + 30, top + 57, 0);
        tick(game, 20, 1);
        // Twenty server ticks in, progress is strictly between 0 and 1, so sewing has started but
        // not finished.
        assertTrue(menu.processingProgress() > 0.0F && menu.processingProgress() < 1.0F);
        screen.render(graphics, left + 5, top + 5, 0.5F);
        screen.mouseClicked(left + 142, top + 26, 0);
        // While sewing, a click on another list entry must leave the server's selection at 1.
        assertEquals(1, served.selectedIndex(), "no other plush while sewing");

        PlushieWorkbenchBlockEntity bench = (PlushieWorkbenchBlockEntity) minecraft.level.getBlockEntity(BENCH);
        // Buffer count with no signs shown. The sign checks below are all measured against it.
        int idle = render(bench).buffers;
        // Walking 9 blocks further south pauses sewing. The render then adds two buffers, and its
        // first vertex sits at height 2.345.
        player.setPos(450.5, 64.0, 460.5);
        tick(game, 1, 2);
        Recorder paused = render(bench);
        assertEquals(idle + 2, paused.buffers, "the starter's ghost and the pause sign");
        assertEquals(2.345F, paused.heights.get(0), 1.0E-4F);
        player.setPos(450.5, 64.0, 451.5); // back: the pause ends, the done sign shows for 60 ticks
        tick(game, 1, 2);
        Recorder done = render(bench);
        // Only the done sign is added now, drawn lower at height 1.97.
        assertEquals(idle + 1, done.buffers);
        assertEquals(1.97F, done.heights.get(0), 1.0E-4F);
        // Sixty client ticks later the done sign is gone and the count is back to idle.
        tick(game, 0, 60);
        assertEquals(idle, render(bench).buffers);

        use(game, true);
        tick(game, 0, 5);
        screen.render(graphics, left + 5, top + 5, 0.5F);
        // Five ticks after the sneaking use turns the light off, the ambience is still playing but
        // its volume has dropped below 0.55. Twenty ticks later it has stopped.
        assertTrue(minecraft.getSoundManager().isActive(ambience) && ambience.getVolume() < 0.55F);
        tick(game, 0, 20);
        assertFalse(minecraft.getSoundManager().isActive(ambience));
        use(game, true);
        tick(game, 0, 1);
        SoundInstance relit = field(screen, "lightAmbience");
        // Relighting starts a new sound instance rather than restarting the old one.
        assertNotSame(ambience, relit);
        screen.mouseMoved(left + 30, top + 57);
        minecraft.setScreen(null);
        // Closing the screen resets the cursor flag that the mouse move over the play button had
        // set.
        assertFalse(WorkbenchClientTest.<Boolean>field(screen, "interactiveCursor"));
        tick(game, 0, 25);
        // The relit ambience also stops within 25 client ticks once the screen is closed.
        assertFalse(minecraft.getSoundManager().isActive(relit));

        // Removes the bench, then restores the abilities, the inventory and the player's starting
        // position.
        player.gameMode.destroyBlock(BENCH);
        player.getAbilities().instabuild = false;
        player.getInventory().clearContent();
        player.setPos(start.x, start.y, start.z);
    }

    @Test
    void theRecipeListScrollsByRowsWithinItsEnds() {
        WorkbenchRecipeListState list = new WorkbenchRecipeListState();
        // With 20 entries in rows of 3 and 4 rows shown there are 7 rows, so the offset can run
        // from 0 to 3. Scrolling up at the top keeps it at 0, and five steps down stop at 3.
        list.scroll(1.0D, 20, 3, 4);
        assertEquals(0, list.rowOffset());
        for (int i = 0; i < 5; i++) {
            list.scroll(-1.0D, 20, 3, 4);
        }
        assertEquals(3, list.rowOffset());
        // Mouse (150, 40) against a grid corner at (100, 10) with 24-pixel cells gives column 2,
        // row 1 on screen. Adding the 3 offset rows gives index (3 + 1) * 3 + 2 = 14.
        assertEquals((3 + 1) * 3 + 2, list.indexAt(150.0D, 40.0D, 100, 10, 24, 3));
        // (69 − 10) / 118 is exactly half way down the track, which is expected to land on row 2.
        // A mouse far above the track clamps to row 0.
        list.updateFromMouse(69.0D, 10, 118, 20, 3, 4);
        assertEquals(2, list.rowOffset());
        list.updateFromMouse(-500.0D, 10, 118, 20, 3, 4);
        assertEquals(0, list.rowOffset());
    }

    @Test
    void theModsParticlesDrawTheirSpriteCorners() {
        Minecraft minecraft = TestGame.get().minecraft;
        for (var id : BuiltInRegistries.PARTICLE_TYPE.keySet()) {
            if (id.getNamespace().equals("cute_buddies")) {
                var particle = (SingleQuadParticle) minecraft.particleEngine.createParticle(
                        (SimpleParticleType) BuiltInRegistries.PARTICLE_TYPE.get(id), 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
                // Each mod particle is ticked once before it is drawn, then rendered at partial
                // tick 0.5. It must give exactly one quad of 4 vertices, with every texture
                // coordinate within 0..1.
                particle.tick();
                Recorder recorder = new Recorder();
                particle.render(recorder, new Camera(), 0.5F);
                assertEquals(4, recorder.heights.size());
                assertTrue(recorder.uvs.stream().allMatch(uv -> uv >= 0.0F && uv <= 1.0F), id.toString());
            }
        }
    }

    /** Bench in hand aimed at (420, 64, 420): the preview is drawn there, and not once its second half is taken. */
    static void checkPlacementPreview(BiConsumer<PoseStack, Camera> renderStage) {
        StandInGame game = TestGame.get();
        Minecraft minecraft = game.minecraft;
        BlockPos target = new BlockPos(420, 64, 420);
        minecraft.player.setYRot(0.0F);
        minecraft.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.PLUSHIE_WORKBENCH.get()));
        // The player looks south (yaw 0) holding the bench. The client is told it is aiming at the
        // top of (420, 64, 420).
        minecraft.hitResult = new BlockHitResult(new Vec3(420.5, 64.0, 420.5), Direction.UP, target, false);
        List<String> moves = new ArrayList<>();
        // Records every translate call, so the test sees where the preview is moved to before it
        // is drawn.
        PoseStack poseStack = new PoseStack() {
            @Override
            public void translate(double x, double y, double z) {
                moves.add(x + " " + y + " " + z);
                super.translate(x, y, z);
            }
        };
        renderStage.accept(poseStack, new Camera());
        // Exactly one move, to the target block's corner.
        assertEquals(List.of("420.0 64.0 420.0"), moves);
        BlockPos secondHalf = target.relative(Direction.EAST);
        // Filling the block to the east with a workbench means the second render must not
        // translate again, leaving moves at one entry.
        game.level.setBlock(secondHalf, ModBlocks.PLUSHIE_WORKBENCH.get().defaultBlockState(), Block.UPDATE_ALL);
        renderStage.accept(poseStack, new Camera());
        assertEquals(1, moves.size());
        game.level.removeBlock(secondHalf, false);
        // Clears the placed block, the held item and the aimed target, so other tests start
        // without a preview.
        minecraft.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        minecraft.hitResult = null;
    }
}
