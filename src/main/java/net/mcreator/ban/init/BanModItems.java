/*
 * Registers two items in the ban namespace: a spawn egg tied to the Provodnik type and a block
 * item for the Izvinite portal block.
 */
package net.mcreator.ban.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BanModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "ban");
	/**
	 * The egg takes the RegistryObject itself, not its value, so it can be built before the entity
	 * type resolves; both colour arguments are -1.
	 */
	public static final RegistryObject<Item> PROVODNIK_SPAWN_EGG = REGISTRY.register("provodnik_spawn_egg",
			() -> new ForgeSpawnEggItem(BanModEntities.PROVODNIK, -1, -1, new Item.Properties()));
	/**
	 * Calling get() inside the supplier works because Forge registers blocks before items.
	 */
	public static final RegistryObject<Item> IZVINITE = REGISTRY.register("izvinite",
			() -> new BlockItem(BanModBlocks.IZVINITE_PORTAL.get(), new Item.Properties()));
}
