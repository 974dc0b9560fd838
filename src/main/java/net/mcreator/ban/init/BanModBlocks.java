/*
 * Declares the mod's blocks in a Forge deferred block register under the namespace ban. Each entry
 * pairs a registry name with a constructor reference that runs only when the registry fires.
 */
package net.mcreator.ban.init;

import net.mcreator.ban.block.IzvinitePortalBlock;
import net.mcreator.ban.block.VoidikBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BanModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "ban");
	/**
	 * Holding the RegistryObject lets other code refer to the block before the block instance
	 * exists.
	 */
	public static final RegistryObject<Block> VOIDIK = REGISTRY.register("voidik", VoidikBlock::new);
	public static final RegistryObject<Block> IZVINITE_PORTAL = REGISTRY.register("izvinite_portal", IzvinitePortalBlock::new);
}
