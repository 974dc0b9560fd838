// Stand-in for Forge's net.minecraftforge.common.MinecraftForge: keeps only what the mod calls.
package net.minecraftforge.common;

import net.minecraftforge.eventbus.api.IEventBus;

public class MinecraftForge {
    /** The FORGE bus: game events. */
    public static final IEventBus EVENT_BUS = new IEventBus();
}
