// Stand-in for Minecraft 1.20.1's net.minecraft.world.item.ItemStack: keeps only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private Component hoverName;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? Items.AIR : item.asItem();
        this.count = count;
    }

    public Item m_41720_() { return isEmptyStack() ? Items.AIR : item; }
    public boolean m_150930_(Item other) { return m_41720_() == other; }
    public boolean m_41619_() { return isEmptyStack(); }
    private boolean isEmptyStack() { return this == f_41583_ || item == Items.AIR || count <= 0; }
    public int getCount() { return isEmptyStack() ? 0 : count; }
    public void setCount(int count) { if (this != f_41583_) this.count = count; }
    public void m_41774_(int n) { setCount(count - n); }
    public boolean hasCustomHoverName() { return hoverName != null; }

    public ItemStack m_41714_(Component name) {
        if (this != f_41583_) hoverName = name;
        return this;
    }

    public Component m_41786_() { return hoverName != null ? hoverName : Component.m_237113_(item.displayName()); }

    /**
     * Copies even an empty stack to a new object, where the game returns the shared empty stack.
     */
    public ItemStack copy() {
        ItemStack copy = new ItemStack(item, count);
        copy.hoverName = hoverName;
        return copy;
    }

    /**
     * Adds the custom name in quotes, which the game's text leaves out.
     */
    @Override public String toString() {
        return getCount() + " " + m_41720_() + (hoverName != null ? " \"" + hoverName.getString() + "\"" : "");
    }
}
