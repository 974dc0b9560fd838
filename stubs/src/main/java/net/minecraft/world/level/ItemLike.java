// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.ItemLike: keeps only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
