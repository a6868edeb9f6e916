// Stand-in for Minecraft 1.21.1 net.minecraft.world.entity.LivingEntity (plain; only what the mod calls).
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    protected ItemStack useItem = ItemStack.EMPTY;
    protected int useItemRemaining;
    private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
    private float health = getMaxHealth();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    @Override
    public void tick() {
        super.tick();
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            if (!instance.tick(this)) {
                activeEffects.values().remove(instance);
            }
        }
        updatingUsingItem();
        aiStep();
    }

    public void aiStep() {
    }

    /**
     * Fixed at 20 here, while vanilla reads the max-health attribute, so modifiers never change
     * it.
     */
    public float getMaxHealth() {
        return 20.0F;
    }

    public float getHealth() {
        return health;
    }

    // The one place damage is applied; the loaders hook it.
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide() || !isAlive()) {
            return false;
        }
        // No armour, invulnerability ticks or death here, and since isAlive only checks removal,
        // an entity at 0 health still counts as alive, unlike vanilla.
        health = Math.max(0.0F, health - amount);
        return true;
    }

    // A new effect is added; one already running takes over a longer instance.
    public boolean addEffect(MobEffectInstance instance) {
        MobEffectInstance current = activeEffects.putIfAbsent(instance.getEffect().value(), instance);
        return current == null || current.update(instance);
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return activeEffects.containsKey(effect.value());
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return hands.getOrDefault(hand, ItemStack.EMPTY);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        hands.put(hand, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack getOffhandItem() {
        return getItemInHand(InteractionHand.OFF_HAND);
    }

    public void startUsingItem(InteractionHand hand) {
        ItemStack stack = getItemInHand(hand);
        if (!stack.isEmpty() && useItem.isEmpty()) {
            useItem = stack;
            useItemRemaining = stack.getUseDuration(this);
            usedItemHand = hand;
        }
    }

    public void stopUsingItem() {
        useItem = ItemStack.EMPTY;
        useItemRemaining = 0;
    }

    // While the same item stays in the using hand it keeps being used; switching it away stops the use.
    // The first 7/32 of a use pass quietly, then the use shows every fourth tick; the last tick finishes it.
    private void updatingUsingItem() {
        if (useItem.isEmpty()) {
            return;
        }
        ItemStack inHand = getItemInHand(usedItemHand);
        if (!ItemStack.isSameItem(inHand, useItem)) {
            stopUsingItem();
            return;
        }
        useItem = inHand;
        useItem.onUseTick(level(), this, useItemRemaining);
        int duration = useItem.getUseDuration(this);
        if (duration - useItemRemaining > duration * 7 / 32 && useItemRemaining % 4 == 0) {
            triggerItemUseEffects(useItem, 5);
        }
        if (--useItemRemaining == 0 && !level().isClientSide()) {
            triggerItemUseEffects(useItem, 16);
            ItemStack result = useItem.finishUsingItem(level(), this);
            if (result != useItem) {
                setItemInHand(usedItemHand, result);
            }
            stopUsingItem();
        }
    }

    protected void triggerItemUseEffects(ItemStack stack, int amount) {
        if (!stack.isEmpty() && stack.getUseAnimation() == UseAnim.EAT) {
            spawnItemParticles(stack, amount);
        }
    }

    // The crumbs of the item being eaten, in front of the mouth.
    private void spawnItemParticles(ItemStack stack, int amount) {
        double yaw = Math.toRadians(getYRot());
        // Prints one line to standard output instead of adding item particles to the level as
        // vanilla does.
        System.out.println("[particle] minecraft:item " + BuiltInRegistries.ITEM.getKey(stack.getItem())
                + " at " + (getX() - Math.sin(yaw) * 0.3D) + " " + (getEyeY() - 0.1D) + " " + (getZ() + Math.cos(yaw) * 0.3D)
                + " count " + amount);
    }

    public ItemStack eat(Level level, ItemStack stack, FoodProperties food) {
        // Only takes one item, while vanilla also plays the eating sound and applies the food's
        // effects.
        stack.consume(1, this);
        return stack;
    }
}
