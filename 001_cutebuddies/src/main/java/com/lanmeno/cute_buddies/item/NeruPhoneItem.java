/*
 * Single-stack phone item that, when used off cooldown, starts a ring: it sets a ring-texture
 * countdown in the stack's custom data, and on the server also starts NeruPhoneDanceEvent, spawns
 * two particles beside the player, and plays the ring animation and sound. Each inventory tick
 * counts that timer down; on the server it then compares the held state with flags saved in custom
 * data and triggers the open or closed animation only when that state changes. A dropped phone
 * plays the closed animation once.
 */
package com.lanmeno.cute_buddies.item;

import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.event.NeruPhoneDanceEvent;
import com.lanmeno.cute_buddies.registry.ModParticles;
import com.lanmeno.cute_buddies.registry.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class NeruPhoneItem extends Item implements GeoItem {
    
    /**
     * Controller and trigger names; they must match the names registered in registerControllers.
     */
    public static final String CONTROLLER = "phone_controller";
    public static final String OPEN = "open";
    public static final String RING = "ring";
    /**
     * Custom-data keys: ACTIVE records whether the phone was held last tick, CLOSED whether the
     * closed animation was already sent, and RINGING with RING_TICKS drive the ring texture
     * countdown. The CLOSED string is also the closed animation's trigger name.
     */
    private static final String ACTIVE = "cute_buddies_phone_active";
    private static final String CLOSED = "cute_buddies_phone_closed";
    public static final String RINGING = "cute_buddies_phone_ringing";
    private static final String RING_TICKS = "cute_buddies_phone_ring_ticks";

    /**
     * Plays the opening once, then holds the idle loop until another trigger replaces it.
     */
    public static final RawAnimation OPEN_ANIMATION = RawAnimation.begin()
        .thenPlay("phone_open")
        .thenLoop("phone_neru_idle");
    
    public static final RawAnimation RING_ANIMATION = RawAnimation.begin()
        .thenPlay("phone_neru_ring")
        .thenLoop("phone_neru_idle");

    public static final RawAnimation CLOSED_ANIMATION = RawAnimation.begin()
        .thenLoop("phone_neru_closed");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public NeruPhoneItem(Properties properties) {
        // stacksTo(1) gives each phone its own stack, custom data and GeckoLib id; the
        // registration lets triggerAnim calls made on the server reach clients.
        super(properties.stacksTo(1));
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // On cooldown the use fails with no state change, particles or sound.
        if (player.getCooldowns().isOnCooldown(this)) {
            return InteractionResultHolder.fail(stack);
        }

        player.getCooldowns().addCooldown(this, CuteBuddiesConfig.NERU_PHONE_COOLDOWN_TICKS.get());
        // use runs on client and server alike, so each side's copy of the stack starts the ring
        // countdown.
        activateRingTexture(stack);

        if (!level.isClientSide()) {
            var server = (ServerLevel) level;
            NeruPhoneDanceEvent.start(player, server, CuteBuddiesConfig.NERU_PHONE_RING_DURATION_TICKS.get());
            // The offset is (-cos, -sin) of the yaw times the configured distance: a yaw of 0 with
            // a distance of 0.5 moves the particle -0.5 on X and 0 on Z, while a yaw of 90 moves
            // it -0.5 on Z.
            double angle = Math.toRadians(player.getYRot());
            double offsetX = -Math.cos(angle) * CuteBuddiesConfig.NERU_PHONE_PARTICLE_RIGHT_OFFSET.get();
            double offsetZ = -Math.sin(angle) * CuteBuddiesConfig.NERU_PHONE_PARTICLE_RIGHT_OFFSET.get();
            // One particle with no spread or speed, set above the top of the player's bounding box
            // by the configured height.
            server.sendParticles(ModParticles.NERU_PHONE_USE.get(),
                player.getX() + offsetX,
                player.getY() + player.getBbHeight() + CuteBuddiesConfig.NERU_PHONE_PARTICLE_HEIGHT_OFFSET.get(),
                player.getZ() + offsetZ,
                1, 0.0D, 0.0D, 0.0D, 0.0D);
            double smallOffsetX = -Math.cos(angle) * CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_RIGHT_OFFSET.get();
            double smallOffsetZ = -Math.sin(angle) * CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_RIGHT_OFFSET.get();
            server.sendParticles(ModParticles.NERU_PHONE_USE_SMALL.get(),
                player.getX() + smallOffsetX,
                player.getY() + player.getBbHeight() + CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_HEIGHT_OFFSET.get(),
                player.getZ() + smallOffsetZ,
                1, 0.0D, 0.0D, 0.0D, 0.0D);

            long instanceId = GeoItem.getOrAssignId(stack, server);
            // Stopping first restarts the ring even if it is still playing from an earlier use.
            stopTriggeredAnim(player, instanceId, NeruPhoneItem.CONTROLLER, NeruPhoneItem.RING);
            triggerAnim(player, instanceId, NeruPhoneItem.CONTROLLER, NeruPhoneItem.RING);
            // Played only on the server, so no player may be excluded or the user would not hear it
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                ModSounds.NERU_PHONE_RING.get(),
                SoundSource.PLAYERS,
                CuteBuddiesConfig.NERU_PHONE_SOUND_VOLUME.get().floatValue(),
                CuteBuddiesConfig.NERU_PHONE_SOUND_PITCH.get().floatValue());
        }

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        // The countdown runs on both sides before the side check, and the tag is copied afterwards
        // so later writes keep the decremented count.
        updateRingTexture(stack);
        if (level.isClientSide()) {
            return;
        }

        CustomData customData = stack.getOrDefault(
            net.minecraft.core.component.DataComponents.CUSTOM_DATA,
            CustomData.EMPTY);
        CompoundTag tag = customData.copyTag();
        if (entity instanceof Player player) {
            updateHeldAnimation(stack, player, isSelected, tag);
        } else if (entity instanceof ItemEntity && !tag.getBoolean(CLOSED)) {
            triggerClosedAnimation(stack, entity, tag);
        }
    }

    private void activateRingTexture(ItemStack stack) {
        CustomData customData = stack.getOrDefault(
            net.minecraft.core.component.DataComponents.CUSTOM_DATA,
            CustomData.EMPTY);
        // Custom data is edited on a copy and only takes effect once written back with stack.set.
        CompoundTag tag = customData.copyTag();
        tag.putBoolean(RINGING, true);
        tag.putInt(RING_TICKS, CuteBuddiesConfig.NERU_PHONE_RING_TEXTURE_TICKS.get());
        stack.set(net.minecraft.core.component.DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    private void updateRingTexture(ItemStack stack) {
        CustomData customData = stack.getOrDefault(
            net.minecraft.core.component.DataComponents.CUSTOM_DATA,
            CustomData.EMPTY);
        CompoundTag tag = customData.copyTag();
        // A missing key reads as 0, so a phone that never rang returns without touching the stack.
        int ticks = tag.getInt(RING_TICKS);
        if (ticks <= 0) {
            return;
        }
        // RINGING clears on the tick that reaches 0: from 3 the count goes to 2, to 1, then to 0
        // with RINGING set false on the third call.
        tag.putInt(RING_TICKS, ticks - 1);
        if (ticks == 1) {
            tag.putBoolean(RINGING, false);
        }
        stack.set(net.minecraft.core.component.DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    private void updateHeldAnimation(ItemStack stack, Player player, boolean isSelected, CompoundTag tag) {
        // Active means the phone is in the selected hotbar slot or is the very same stack object
        // as the offhand item.
        boolean active = isSelected || player.getOffhandItem() == stack;
        boolean wasActive = tag.getBoolean(ACTIVE);
        // Only edges act: becoming active restarts with the open animation, becoming inactive
        // plays the closed one, and a steady state does nothing.
        if (active && !wasActive) {
            long instanceId = GeoItem.getOrAssignId(stack, (ServerLevel) player.level());
            stopTriggeredAnim(player, instanceId, NeruPhoneItem.CONTROLLER, null);
            triggerAnim(player, instanceId, NeruPhoneItem.CONTROLLER, NeruPhoneItem.OPEN);
        } else if (!active && wasActive) {
            triggerClosedAnimation(stack, player, tag);
        }

        // Flags are written only on change, so holding or storing the phone does not rewrite its
        // data every tick.
        if (active != wasActive) {
            tag.putBoolean(ACTIVE, active);
            tag.putBoolean(CLOSED, !active);
            stack.set(net.minecraft.core.component.DataComponents.CUSTOM_DATA, CustomData.of(tag));
        }
    }

    private void triggerClosedAnimation(ItemStack stack, Entity holder, CompoundTag tag) {
        long instanceId = GeoItem.getOrAssignId(stack, (ServerLevel) holder.level());
        // A null name stops whichever triggered animation is running on the controller before
        // closing.
        stopTriggeredAnim(holder, instanceId, NeruPhoneItem.CONTROLLER, null);
        triggerAnim(holder, instanceId, NeruPhoneItem.CONTROLLER, CLOSED);
        tag.putBoolean(ACTIVE, false);
        tag.putBoolean(CLOSED, true);
        stack.set(net.minecraft.core.component.DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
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
