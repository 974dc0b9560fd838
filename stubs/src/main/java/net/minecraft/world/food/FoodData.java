// Stand-in for Minecraft 1.20.1's net.minecraft.world.food.FoodData: keeps only what the mod calls.
package net.minecraft.world.food;

/**
 * Has no exhaustion or tick, unlike the game's food data, so food never drains.
 */
public class FoodData {
    private int foodLevel = 20;
    private float saturation = 5.0F;

    public void m_38705_(int level) { foodLevel = level; }
    public void m_38717_(float value) { saturation = value; }
    public int getFoodLevel() { return foodLevel; }
    public float getSaturationLevel() { return saturation; }

    public void eat(int nutrition, float saturationModifier) {
        foodLevel = Math.min(foodLevel + nutrition, 20);
        saturation = Math.min(saturation + nutrition * saturationModifier * 2.0F, foodLevel);
    }
}
