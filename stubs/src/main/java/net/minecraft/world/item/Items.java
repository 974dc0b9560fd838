// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.Items: keeps only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla items the mod names, plus block items and food for the console. */
public class Items {
    public static final Item AIR = reg("air", new Item(new Item.Properties()));
    public static final Item f_42000_ = block("torch", Blocks.f_50081_);
    public static final Item f_42398_ = reg("stick", new Item(new Item.Properties()));
    public static final Item f_42416_ = reg("iron_ingot", new Item(new Item.Properties()));
    public static final Item f_42451_ = reg("redstone", new Item(new Item.Properties()));
    public static final Item f_42485_ = reg("porkchop", new Item(new Item.Properties().food(3, 0.3F)));
    public static final Item f_42526_ = reg("cod", new Item(new Item.Properties().food(2, 0.1F)));
    public static final Item f_42527_ = reg("salmon", new Item(new Item.Properties().food(2, 0.1F)));
    public static final Item f_42579_ = reg("beef", new Item(new Item.Properties().food(3, 0.3F)));
    /**
     * The game's raw chicken also gives Hunger with a 30% chance; here it has only its food
     * values.
     */
    public static final Item f_42581_ = reg("chicken", new Item(new Item.Properties().food(2, 0.3F)));
    /**
     * Rotten flesh in the game gives Hunger with an 80% chance, which this stub leaves out.
     */
    public static final Item f_42583_ = reg("rotten_flesh", new Item(new Item.Properties().food(4, 0.1F)));
    public static final Item f_42658_ = reg("mutton", new Item(new Item.Properties().food(2, 0.3F)));
    /**
     * Raw rabbit's saturation modifier is 0.6 in the game, not 0.3 as here.
     */
    public static final Item f_42697_ = reg("rabbit", new Item(new Item.Properties().food(3, 0.3F)));
    public static final Item f_42716_ = reg("heart_of_the_sea", new Item(new Item.Properties()));
    public static final Item f_42748_ = reg("shulker_shell", new Item(new Item.Properties()));
    public static final Item COOKED_BEEF = reg("cooked_beef", new Item(new Item.Properties().food(8, 0.8F)));
    public static final Item BREAD = reg("bread", new Item(new Item.Properties().food(5, 0.6F)));
    public static final Item GRASS_BLOCK = block("grass_block", Blocks.f_50440_);
    public static final Item DIRT = block("dirt", Blocks.f_50493_);
    public static final Item STONE = block("stone", Blocks.STONE);
    public static final Item OAK_PLANKS = block("oak_planks", Blocks.f_50705_);
    public static final Item GLASS = block("glass", Blocks.f_50058_);
    public static final Item GLASS_PANE = block("glass_pane", Blocks.f_50185_);
    public static final Item CRAFTING_TABLE = block("crafting_table", Blocks.f_50091_);
    public static final Item FURNACE = block("furnace", Blocks.f_50094_);
    public static final Item CHEST = block("chest", Blocks.CHEST);
    public static final Item OAK_DOOR = block("oak_door", Blocks.OAK_DOOR);
    public static final Item IRON_DOOR = block("iron_door", Blocks.f_50166_);
    public static final Item RED_BED = block("red_bed", Blocks.RED_BED);
    public static final Item POPPY = block("poppy", Blocks.POPPY);
    public static final Item DANDELION = block("dandelion", Blocks.DANDELION);

    private static Item block(String id, Block block) { return reg(id, new BlockItem(block, new Item.Properties())); }

    private static Item reg(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), item);
        return item;
    }
}
