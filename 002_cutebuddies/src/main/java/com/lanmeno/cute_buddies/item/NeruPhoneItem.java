/*
 * Phone item whose state lives in each stack's custom data: a ringing flag with a countdown, plus
 * active and closed flags that track whether it is held. Using it sets a cooldown and starts the
 * ring countdown; on the server it also starts NeruPhoneDanceEvent, spawns two particles,
 * retriggers the ring clip and plays a sound. Every inventory tick counts the ring timer down, and
 * on the server held state is compared with the stored flags, so the open or closed clip is
 * triggered only on a change. All three clips sit on one controller that plays only when
 * triggered.
 */
package com.lanmeno.cute_buddies.item;

import com.lanmeno.cute_buddies.client.GeoItemRendererExtension;
import com.lanmeno.cute_buddies.client.NeruPhoneSoundClient;
import com.lanmeno.cute_buddies.client.renderer.NeruPhoneItemRenderer;
import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.event.NeruPhoneDanceEvent;
import com.lanmeno.cute_buddies.registry.ModParticles;
import com.lanmeno.cute_buddies.registry.ModSounds;

import java.util.function.Consumer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.core.component.DataComponents;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class NeruPhoneItem extends Item implements GeoItem {
    public static final String CONTROLLER = "phone_controller";
    public static final String OPEN = "open";
    public static final String RING = "ring";
    /**
     * Custom-data keys; CLOSED also names the closed trigger on the controller, so renaming it
     * changes both.
     */
    private static final String ACTIVE = "cute_buddies_phone_active";
    private static final String CLOSED = "cute_buddies_phone_closed";
    public static final String RINGING = "cute_buddies_phone_ringing";
    private static final String RING_TICKS = "cute_buddies_phone_ring_ticks";
    /**
     * Each clip plays once and then loops an idle or closed pose, so the last triggered state
     * stays visible.
     */
    public static final RawAnimation OPEN_ANIMATION = RawAnimation.begin().thenPlay("phone_open").thenLoop("phone_neru_idle");
    public static final RawAnimation RING_ANIMATION = RawAnimation.begin().thenPlay("phone_neru_ring").thenLoop("phone_neru_idle");
    public static final RawAnimation CLOSED_ANIMATION = RawAnimation.begin().thenLoop("phone_neru_closed");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public NeruPhoneItem(Item.Properties settings) {
        // Limited to one item per stack because the flags and the GeckoLib instance id belong to
        // the whole stack.
        super(settings.stacksTo(1));
        // Registration lets server-side triggerAnim calls for this item reach clients.
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoItemRendererExtension(NeruPhoneItemRenderer::new));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack phone = player.getItemInHand(hand);
        // While cooling down, the phone fails and leaves the stack and its state untouched.
        if (player.getCooldowns().isOnCooldown(this)) {
            return InteractionResultHolder.fail(phone);
        }

        player.getCooldowns().addCooldown(this, CuteBuddiesConfig.NERU_PHONE_COOLDOWN_TICKS.get());
        // Set on both sides so the ring flag changes at once locally as well as on the server.
        activateRingTexture(phone);
        if (level.isClientSide()) {
            NeruPhoneSoundClient.play(player);
        }
        if (!level.isClientSide()) {
            ServerLevel serverLevel = (ServerLevel) level;
            NeruPhoneDanceEvent.start(player, serverLevel, CuteBuddiesConfig.NERU_PHONE_RING_DURATION_TICKS.get());
            double angle = Math.toRadians(player.getYRot());
            double rightX = -Math.cos(angle) * CuteBuddiesConfig.NERU_PHONE_PARTICLE_RIGHT_OFFSET.get();
            double rightZ = -Math.sin(angle) * CuteBuddiesConfig.NERU_PHONE_PARTICLE_RIGHT_OFFSET.get();
            serverLevel.sendParticles(ModParticles.NERU_PHONE_USE.get(), player.getX() + rightX,
                    player.getY() + player.getBbHeight() + CuteBuddiesConfig.NERU_PHONE_PARTICLE_HEIGHT_OFFSET.get(),
                    player.getZ() + rightZ, 1, 0.0, 0.0, 0.0, 0.0);
            double smallRightX = -Math.cos(angle) * CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_RIGHT_OFFSET.get();
            double smallRightZ = -Math.sin(angle) * CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_RIGHT_OFFSET.get();
            serverLevel.sendParticles(ModParticles.NERU_PHONE_USE_SMALL.get(), player.getX() + smallRightX,
                    player.getY() + player.getBbHeight() + CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_HEIGHT_OFFSET.get(),
                    player.getZ() + smallRightZ, 1, 0.0, 0.0, 0.0, 0.0);
            long instanceId = GeoItem.getOrAssignId(phone, serverLevel);
            // Stopping first restarts the ring clip even when an earlier use is still playing it.
            stopTriggeredAnim(player, instanceId, CONTROLLER, RING);
            triggerAnim(player, instanceId, CONTROLLER, RING);
            // Passing the player excludes them from the server's broadcast, so this call is heard
            // only by others nearby.
            level.playSound(
                    player,
                    player.getX(), player.getY(), player.getZ(),
                    ModSounds.NERU_PHONE_RING.get(),
                    SoundSource.PLAYERS,
                    CuteBuddiesConfig.NERU_PHONE_SOUND_VOLUME.get().floatValue(),
                    CuteBuddiesConfig.NERU_PHONE_SOUND_PITCH.get().floatValue()
            );
        }

        // Reports success on the client and consume on the server.
        return InteractionResultHolder.sidedSuccess(phone, level.isClientSide());
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotIndex, boolean isSelected) {
        // The countdown runs before the client return, so each side ticks its own copy.
        updateRingTexture(stack);
        if (level.isClientSide()) {
            return;
        }

        // Works on a copy of the tag; changes only take effect through stack.set.
        var customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        var tag = customData.copyTag();
        if (entity instanceof Player player) {
            updateHeldAnimation(stack, player, isSelected, tag);
        } else if (entity instanceof ItemEntity itemEntity && !tag.getBoolean(CLOSED)) {
            triggerClosedAnimation(stack, itemEntity, tag);
        }
    }

    private void activateRingTexture(ItemStack stack) {
        var customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        var tag = customData.copyTag();
        tag.putBoolean(RINGING, true);
        tag.putInt(RING_TICKS, CuteBuddiesConfig.NERU_PHONE_RING_TEXTURE_TICKS.get());
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    private void updateRingTexture(ItemStack stack) {
        var customData = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
        var tag = customData.copyTag();
        // A missing key reads as 0, so stacks that never rang return without writing anything.
        int ringTicks = tag.getInt(RING_TICKS);
        if (ringTicks <= 0) {
            return;
        }

        tag.putInt(RING_TICKS, ringTicks - 1);
        // Trace: with 40 configured ticks, RINGING stays true for 40 inventory ticks; at 1 the
        // stored count becomes 0 and RINGING false, and the next tick sees 0 and stops writing.
        if (ringTicks == 1) {
            tag.putBoolean(RINGING, false);
        }
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    private void updateHeldAnimation(ItemStack stack, Player player, boolean isSelected, CompoundTag tag) {
        // isSelected covers only the chosen hotbar slot, so the off-hand is checked separately by
        // identity of the stack object.
        boolean active = isSelected || player.getOffhandItem() == stack;
        boolean wasActive = tag.getBoolean(ACTIVE);
        // Rising edge: any triggered clip is cleared (null stops it whatever its name) and OPEN
        // plays. Falling edge: the closed clip plays.
        if (active && !wasActive) {
            long instanceId = GeoItem.getOrAssignId(stack, (ServerLevel) player.level());
            stopTriggeredAnim(player, instanceId, CONTROLLER, null);
            triggerAnim(player, instanceId, CONTROLLER, OPEN);
        } else if (!active && wasActive) {
            triggerClosedAnimation(stack, player, tag);
        }

        // Writing only on a change avoids setting the component every tick.
        if (active != wasActive) {
            tag.putBoolean(ACTIVE, active);
            tag.putBoolean(CLOSED, !active);
            stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
    }

    private void triggerClosedAnimation(ItemStack stack, Entity entity, CompoundTag tag) {
        // Casts to ServerLevel, so it must only run on the server, as inventoryTick ensures.
        long instanceId = GeoItem.getOrAssignId(stack, (ServerLevel) entity.level());
        stopTriggeredAnim(entity, instanceId, CONTROLLER, null);
        triggerAnim(entity, instanceId, CONTROLLER, CLOSED);
        tag.putBoolean(ACTIVE, false);
        tag.putBoolean(CLOSED, true);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The handler always returns STOP, so nothing plays until one of the three names is
        // triggered.
        controllers.add(new AnimationController<>(this, CONTROLLER, 0, state -> PlayState.STOP)
                .triggerableAnim(OPEN, OPEN_ANIMATION)
                .triggerableAnim(RING, RING_ANIMATION)
                .triggerableAnim(CLOSED, CLOSED_ANIMATION));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
