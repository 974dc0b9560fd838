// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Item: keeps only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    @Override public Item asItem() { return this; }

    public boolean isEdible() { return properties.nutrition > 0; }
    public int nutrition() { return properties.nutrition; }
    public float saturationModifier() { return properties.saturation; }
    public ResourceLocation id() { return ForgeRegistries.ITEMS.getKey(this); }

    /** The display name made from the id ("shulker_shell" -> "Shulker Shell"). */
    public String displayName() {
        ResourceLocation id = id();
        StringBuilder name = new StringBuilder();
        for (String word : (id == null ? "unknown" : id.m_135815_()).split("_"))
            if (!word.isEmpty()) name.append(name.length() > 0 ? " " : "").append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        return name.toString();
    }

    @Override public String toString() { return String.valueOf(id()); }

    public static class Properties {
        int nutrition;
        float saturation;

        /** Makes the item food: how much hunger it fills and its saturation modifier. */
        public Properties food(int nutrition, float saturationModifier) {
            this.nutrition = nutrition;
            this.saturation = saturationModifier;
            return this;
        }
    }
}
