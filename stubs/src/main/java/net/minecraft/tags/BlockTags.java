// Stand-in for Minecraft 1.20.1's net.minecraft.tags.BlockTags: keeps only what the mod calls.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
    /** minecraft:flowers; Blocks adds the flowers it has. */
    public static final TagKey<Block> f_13041_ = new TagKey<>(new ResourceLocation("flowers"));
}
