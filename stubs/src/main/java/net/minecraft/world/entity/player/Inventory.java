// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Inventory: keeps only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (0-8 the hotbar), 4 armour slots and the off hand; `selected` is the held hotbar slot. */
public class Inventory {
    public final Player player;
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
    public int selected;

    public Inventory(Player player) { this.player = player; }

    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public void setItem(int slot, ItemStack stack) { items.set(slot, stack); }
    public ItemStack getSelected() { return items.get(selected); }

    /** Puts the stack into matching stacks, then empty main slots; what fits is taken from it. */
    public boolean add(ItemStack stack) {
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            ItemStack slot = items.get(i);
            if (!slot.m_41619_() && slot.m_41720_() == stack.m_41720_() && !slot.hasCustomHoverName() && !stack.hasCustomHoverName()) {
                int moved = Math.min(64 - slot.getCount(), stack.getCount());
                slot.setCount(slot.getCount() + moved);
                stack.m_41774_(moved);
            }
        }
        for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, stack.copy());
                stack.setCount(0);
            }
        }
        return stack.m_41619_();
    }
}
