// Stand-in for Minecraft 1.20.1's net.minecraft.world.inventory.ChestMenu: keeps only what the console's open needs.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** A chest's menu: 27 slots of its own. */
public class ChestMenu extends AbstractContainerMenu {
    public final ItemStack[] slots = new ItemStack[27];

    public ChestMenu(int containerId) {
        super(null, containerId);
        java.util.Arrays.fill(slots, ItemStack.f_41583_);
    }

    @Override public boolean m_6875_(Player player) { return player.m_6084_(); }
    @Override public ItemStack m_7648_(Player player, int slot) { return ItemStack.f_41583_; }
}
