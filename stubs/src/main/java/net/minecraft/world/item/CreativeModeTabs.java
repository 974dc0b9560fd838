// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTabs: keeps only what the mod calls.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Lacks some of the game's tabs, such as colored_blocks and op_blocks. The ALL list below has no
 * counterpart in the game's class.
 */
public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> BUILDING_BLOCKS = key("building_blocks");
    public static final ResourceKey<CreativeModeTab> NATURAL_BLOCKS = key("natural_blocks");
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS = key("functional_blocks");
    public static final ResourceKey<CreativeModeTab> REDSTONE_BLOCKS = key("redstone_blocks");
    public static final ResourceKey<CreativeModeTab> f_256869_ = key("tools_and_utilities");
    public static final ResourceKey<CreativeModeTab> COMBAT = key("combat");
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS = key("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = key("ingredients");
    public static final ResourceKey<CreativeModeTab> f_256731_ = key("spawn_eggs");
    /** The tabs whose contents are built, in the creative inventory's order. */
    public static final List<ResourceKey<CreativeModeTab>> ALL = List.of(BUILDING_BLOCKS, NATURAL_BLOCKS, FUNCTIONAL_BLOCKS,
            REDSTONE_BLOCKS, f_256869_, COMBAT, FOOD_AND_DRINKS, INGREDIENTS, f_256731_);

    private static ResourceKey<CreativeModeTab> key(String path) {
        return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("minecraft", path));
    }
}
