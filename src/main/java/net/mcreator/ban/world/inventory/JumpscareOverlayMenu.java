/*
 * Carries the jumpscare screen as a menu. The constructor ignores the inventory and extra data and
 * only binds the registered type and the window id. Both overrides return constants, so the menu
 * holds no state.
 */
package net.mcreator.ban.world.inventory;

import net.mcreator.ban.init.BanModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no slots: the menu only carries the jumpscare screen.
 */
public class JumpscareOverlayMenu extends AbstractContainerMenu {
	public JumpscareOverlayMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		// The registry entry must already exist here, or get() fails.
		super(BanModMenus.JUMPSCARE_OVERLAY.get(), id);
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player player, int index) {
		return ItemStack.f_41583_;
	}
}
