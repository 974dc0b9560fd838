// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Block: keeps only what the mod calls.
package net.minecraft.world.level.block;

import java.util.LinkedHashMap;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultState = new BlockState(this, new LinkedHashMap<>());

    public Block(BlockBehaviour.Properties properties) { super(properties); }

    public BlockState m_49966_() { return defaultState; }
    protected void registerDefaultState(BlockState state) { defaultState = state; }
    public BlockBehaviour.Properties properties() { return properties; }

    /** Called each tick for an entity whose box is inside this block. */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    /** Called after a player placed this block (doors add their upper half). */
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, Entity placer) {
    }

    public ResourceLocation id() { return ForgeRegistries.BLOCKS.getKey(this); }

    @Override
    public Item asItem() {
        for (Item item : ForgeRegistries.ITEMS.getValues())
            if (item instanceof BlockItem blockItem && blockItem.getBlock() == this) return item;
        return Items.AIR;
    }

    @Override public String toString() { return "Block{" + id() + "}"; }
}
