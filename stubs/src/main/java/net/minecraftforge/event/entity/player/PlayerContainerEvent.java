// Stand-in for Forge's net.minecraftforge.event.entity.player.PlayerContainerEvent: keeps only what the mod calls.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class PlayerContainerEvent extends PlayerEvent {
    public PlayerContainerEvent(Player player, AbstractContainerMenu container) {
        super(player);
    }

    /** A player opened a container. */
    public static class Open extends PlayerContainerEvent {
        public Open(Player player, AbstractContainerMenu container) { super(player, container); }
    }
}
