// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.Blocks: keeps only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla blocks the mod names, plus the few the console needs (terrain, flowers, a door, a bed, a chest). */
public class Blocks {
    /**
     * Air here only loses collision; in Minecraft it is also replaceable and flagged as air, while
     * this stub's BlockState.isAir checks for this exact object.
     */
    public static final Block f_50016_ = reg("air", new Block(Properties.m_284310_().m_60910_()));
    public static final Block STONE = reg("stone", new Block(Properties.m_284310_().m_60913_(1.5F, 6F)));
    public static final Block BEDROCK = reg("bedrock", new Block(Properties.m_284310_().m_60913_(-1F, 3600000F)));
    public static final Block DEEPSLATE = reg("deepslate", new Block(Properties.m_284310_().m_60913_(3F, 6F)));
    /**
     * No block here sets a sound, so all keep the stone default, unlike Minecraft, where grass,
     * dirt, planks and glass have their own sound groups.
     */
    public static final Block f_50440_ = reg("grass_block", new Block(Properties.m_284310_().m_60913_(0.6F, 0.6F)));
    public static final Block f_50493_ = reg("dirt", new Block(Properties.m_284310_().m_60913_(0.5F, 0.5F)));
    public static final Block f_50546_ = reg("coarse_dirt", new Block(Properties.m_284310_().m_60913_(0.5F, 0.5F)));
    public static final Block f_50705_ = reg("oak_planks", new Block(Properties.m_284310_().m_60913_(2F, 3F)));
    public static final Block f_50058_ = reg("glass", new Block(Properties.m_284310_().m_60913_(0.3F, 0.3F)));
    public static final Block f_50185_ = reg("glass_pane", new Block(Properties.m_284310_().m_60913_(0.3F, 0.3F)));
    /**
     * Torches, crafting table, furnace and chest are plain Block here, without the subclasses they
     * have in Minecraft.
     */
    public static final Block f_50081_ = reg("torch", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50082_ = reg("wall_torch", new Block(Properties.m_284310_().m_60910_()));
    public static final Block f_50091_ = reg("crafting_table", new Block(Properties.m_284310_().m_60913_(2.5F, 2.5F)));
    public static final Block f_50094_ = reg("furnace", new Block(Properties.m_284310_().m_60913_(3.5F, 3.5F)));
    public static final Block CHEST = reg("chest", new Block(Properties.m_284310_().m_60913_(2.5F, 2.5F)));
    public static final Block OAK_DOOR = reg("oak_door", new DoorBlock(Properties.m_284310_().m_60913_(3F, 3F), "wooden"));
    public static final Block f_50166_ = reg("iron_door", new DoorBlock(Properties.m_284310_().m_60913_(5F, 5F), "iron"));
    public static final Block RED_BED = reg("red_bed", new BedBlock(Properties.m_284310_().m_60913_(0.2F, 0.2F)));
    public static final Block POPPY = flower("poppy");
    public static final Block DANDELION = flower("dandelion");

    /**
     * Flowers are plain Block here, not Minecraft's flower block class.
     */
    private static Block flower(String id) {
        Block block = reg(id, new Block(Properties.m_284310_().m_60910_()));
        BlockTags.f_13041_.add(block);
        return block;
    }

    private static Block reg(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation("minecraft", id), block);
        return block;
    }
}
