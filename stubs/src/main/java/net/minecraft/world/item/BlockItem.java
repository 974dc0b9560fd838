// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.BlockItem: keeps only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** An item that places its block. */
public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block getBlock() { return block; }
}
