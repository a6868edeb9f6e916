package com.lanmeno.cute_buddies.item;

import com.lanmeno.cute_buddies.client.GeoItemRendererExtension;
import com.lanmeno.cute_buddies.client.NeruPhoneSoundClient;
import com.lanmeno.cute_buddies.client.renderer.NeruPhoneItemRenderer;
import com.lanmeno.cute_buddies.config.CuteBuddiesConfig;
import com.lanmeno.cute_buddies.event.NeruPhoneDanceEvent;
import com.lanmeno.cute_buddies.registry.ModParticles;
import com.lanmeno.cute_buddies.registry.ModSounds;

import java.util.function.Consumer;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.SingletonGeoAnimatable;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class NeruPhoneItem extends class_1792 implements GeoItem {
    public static final String CONTROLLER = "phone_controller";
    public static final String OPEN = "open";
    public static final String RING = "ring";
    private static final String ACTIVE = "cute_buddies_phone_active";
    private static final String CLOSED = "cute_buddies_phone_closed";
    public static final String RINGING = "cute_buddies_phone_ringing";
    private static final String RING_TICKS = "cute_buddies_phone_ring_ticks";
    public static final RawAnimation OPEN_ANIMATION = RawAnimation.begin().thenPlay("phone_open").thenLoop("phone_neru_idle");
    public static final RawAnimation RING_ANIMATION = RawAnimation.begin().thenPlay("phone_neru_ring").thenLoop("phone_neru_idle");
    public static final RawAnimation CLOSED_ANIMATION = RawAnimation.begin().thenLoop("phone_neru_closed");

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public NeruPhoneItem(class_1792.class_1793 settings) {
        super(settings.method_7889(1));
        SingletonGeoAnimatable.registerSyncedAnimatable(this);
    }

    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        consumer.accept(new GeoItemRendererExtension(NeruPhoneItemRenderer::new));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 phone = player.method_5998(hand);
        if (player.method_7357().method_7904(this)) {
            return class_1271.method_22431(phone);
        }

        player.method_7357().method_7906(this, CuteBuddiesConfig.NERU_PHONE_COOLDOWN_TICKS.get());
        activateRingTexture(phone);
        if (level.method_8608()) {
            NeruPhoneSoundClient.play(player);
        }
        if (!level.method_8608()) {
            class_3218 serverLevel = (class_3218) level;
            NeruPhoneDanceEvent.start(player, serverLevel, CuteBuddiesConfig.NERU_PHONE_RING_DURATION_TICKS.get());
            double angle = Math.toRadians(player.method_36454());
            double rightX = -Math.cos(angle) * CuteBuddiesConfig.NERU_PHONE_PARTICLE_RIGHT_OFFSET.get();
            double rightZ = -Math.sin(angle) * CuteBuddiesConfig.NERU_PHONE_PARTICLE_RIGHT_OFFSET.get();
            serverLevel.method_14199(ModParticles.NERU_PHONE_USE.get(), player.method_23317() + rightX,
                    player.method_23318() + player.method_17682() + CuteBuddiesConfig.NERU_PHONE_PARTICLE_HEIGHT_OFFSET.get(),
                    player.method_23321() + rightZ, 1, 0.0, 0.0, 0.0, 0.0);
            double smallRightX = -Math.cos(angle) * CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_RIGHT_OFFSET.get();
            double smallRightZ = -Math.sin(angle) * CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_RIGHT_OFFSET.get();
            serverLevel.method_14199(ModParticles.NERU_PHONE_USE_SMALL.get(), player.method_23317() + smallRightX,
                    player.method_23318() + player.method_17682() + CuteBuddiesConfig.NERU_PHONE_SMALL_PARTICLE_HEIGHT_OFFSET.get(),
                    player.method_23321() + smallRightZ, 1, 0.0, 0.0, 0.0, 0.0);
            long instanceId = GeoItem.getOrAssignId(phone, (class_3218) level);
            stopTriggeredAnim(player, instanceId, CONTROLLER, RING);
            triggerAnim(player, instanceId, CONTROLLER, RING);
            level.method_43128(
                    player,
                    player.method_23317(), player.method_23318(), player.method_23321(),
                    ModSounds.NERU_PHONE_RING.get(),
                    class_3419.field_15248,
                    CuteBuddiesConfig.NERU_PHONE_SOUND_VOLUME.get().floatValue(),
                    CuteBuddiesConfig.NERU_PHONE_SOUND_PITCH.get().floatValue()
            );
        }

        return class_1271.method_29237(phone, level.method_8608());
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 level, class_1297 entity, int slotIndex, boolean isSelected) {
        updateRingTexture(stack);
        if (level.method_8608()) {
            return;
        }

        var customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        var tag = customData.method_57461();
        if (entity instanceof class_1657 player) {
            updateHeldAnimation(stack, player, isSelected, tag);
        } else if (entity instanceof class_1542 itemEntity && !tag.method_10577(CLOSED)) {
            triggerClosedAnimation(stack, itemEntity, tag);
        }
    }

    private void activateRingTexture(class_1799 stack) {
        var customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        var tag = customData.method_57461();
        tag.method_10556(RINGING, true);
        tag.method_10569(RING_TICKS, CuteBuddiesConfig.NERU_PHONE_RING_TEXTURE_TICKS.get());
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    private void updateRingTexture(class_1799 stack) {
        var customData = stack.method_57825(class_9334.field_49628, class_9279.field_49302);
        var tag = customData.method_57461();
        int ringTicks = tag.method_10550(RING_TICKS);
        if (ringTicks <= 0) {
            return;
        }

        tag.method_10569(RING_TICKS, ringTicks - 1);
        if (ringTicks == 1) {
            tag.method_10556(RINGING, false);
        }
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
    }

    private void updateHeldAnimation(class_1799 stack, class_1657 player, boolean isSelected, class_2487 tag) {
        boolean active = isSelected || player.method_6079() == stack;
        boolean wasActive = tag.method_10577(ACTIVE);
        if (active && !wasActive) {
            long instanceId = GeoItem.getOrAssignId(stack, (class_3218) player.method_37908());
            stopTriggeredAnim(player, instanceId, CONTROLLER, null);
            triggerAnim(player, instanceId, CONTROLLER, OPEN);
        } else if (!active && wasActive) {
            triggerClosedAnimation(stack, player, tag);
        }

        if (active != wasActive) {
            tag.method_10556(ACTIVE, active);
            tag.method_10556(CLOSED, !active);
            stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
        }
    }

    private void triggerClosedAnimation(class_1799 stack, class_1297 entity, class_2487 tag) {
        long instanceId = GeoItem.getOrAssignId(stack, (class_3218) entity.method_37908());
        stopTriggeredAnim(entity, instanceId, CONTROLLER, null);
        triggerAnim(entity, instanceId, CONTROLLER, CLOSED);
        tag.method_10556(ACTIVE, false);
        tag.method_10556(CLOSED, true);
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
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
