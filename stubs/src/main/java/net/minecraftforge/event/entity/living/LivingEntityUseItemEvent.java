// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingEntityUseItemEvent: keeps only what the mod calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LivingEntityUseItemEvent extends LivingEvent {
    private final ItemStack item;

    public LivingEntityUseItemEvent(LivingEntity entity, ItemStack item, int duration) {
        super(entity);
        this.item = item;
    }

    /** The item as it was used (a copy taken before it was used up). */
    public ItemStack getItem() { return item; }

    /** Posted when using an item (eating) has finished. */
    public static class Finish extends LivingEntityUseItemEvent {
        public Finish(LivingEntity entity, ItemStack item, int duration, ItemStack result) {
            super(entity, item, duration);
        }
    }
}
