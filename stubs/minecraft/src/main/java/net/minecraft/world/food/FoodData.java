// Stand-in for Minecraft 1.21.1 net.minecraft.world.food.FoodData (plain; a player's hunger and saturation).
package net.minecraft.world.food;

public class FoodData {
    private static final int MAX_FOOD = 20;

    private int foodLevel = MAX_FOOD;
    private float saturationLevel = 5.0F;

    // Food fills hunger up to the maximum; saturation never exceeds the food level.
    public void eat(FoodProperties food) {
        foodLevel = Math.max(0, Math.min(MAX_FOOD, foodLevel + food.nutrition()));
        saturationLevel = Math.max(0.0F, Math.min(foodLevel, saturationLevel + food.saturation()));
    }

    public boolean needsFood() {
        return foodLevel < MAX_FOOD;
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    public void setFoodLevel(int foodLevel) {
        this.foodLevel = foodLevel;
    }

    public float getSaturationLevel() {
        return saturationLevel;
    }

    public void setSaturation(float saturationLevel) {
        this.saturationLevel = saturationLevel;
    }
}
