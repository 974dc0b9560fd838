// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistries: keeps only what the mod calls.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    private static final Map<ResourceLocation, IForgeRegistry<?>> BY_NAME = new HashMap<>();

    public static final IForgeRegistry<Block> BLOCKS = named("block");
    public static final IForgeRegistry<Item> ITEMS = named("item");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = named("entity_type");
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = named("menu");
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = named("sound_event");

    /** The registry of that name, made on first use for registries the mod names only by key. */
    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> named(String name) {
        return (IForgeRegistry<T>) BY_NAME.computeIfAbsent(new ResourceLocation("minecraft", name), IForgeRegistry::new);
    }
}
