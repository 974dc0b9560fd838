// Stand-in for Forge's net.minecraftforge.common.extensions.IForgeMenuType: keeps only what the mod calls.
package net.minecraftforge.common.extensions;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.IContainerFactory;

public interface IForgeMenuType {
    /** A menu type whose menus are built with the extra data a server sends (none here). */
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) {
        return new MenuType<>((id, inventory) -> factory.create(id, inventory, new FriendlyByteBuf()));
    }
}
