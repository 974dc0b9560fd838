/*
 * Registers the jumpscare overlay menu type through Forge's extended factory, which hands the
 * constructor the extra data buffer that JumpscareOverlayMenu takes.
 */
package net.mcreator.ban.init;

import net.mcreator.ban.world.inventory.JumpscareOverlayMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BanModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "ban");
	/**
	 * JumpscareOverlayMenu's constructor reads this entry, so no menu can be built before
	 * registration.
	 */
	public static final RegistryObject<MenuType<JumpscareOverlayMenu>> JUMPSCARE_OVERLAY = REGISTRY.register("jumpscare_overlay",
			() -> IForgeMenuType.create(JumpscareOverlayMenu::new));
}
