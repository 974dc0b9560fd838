// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.CreativeModeTab: keeps only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

/** A creative inventory tab; its contents are gathered by Forge's BuildCreativeModeTabContentsEvent. */
public class CreativeModeTab {
    public interface Output {
        void m_246326_(ItemLike item);
    }
}
