/*
 * Sets up the mod and drives its story. The constructor attaches each deferred register to the mod
 * event bus, loads the language settings and subscribes this instance to the game event bus. That
 * bus then lets it add the glitch command and tick the story for each player. Each player tick
 * first advances the mind-games director, then the glitch-world engine, and runs the mob purge
 * with 16 only while the glitch phase is active.
 */
package net.mcreator.ban;

import net.mcreator.ban.init.BanModBlocks;
import net.mcreator.ban.init.BanModEntities;
import net.mcreator.ban.init.BanModItems;
import net.mcreator.ban.init.BanModMenus;
import net.mcreator.ban.init.BanModSounds;
import net.mcreator.ban.init.BanModTabs;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.LogicalSide;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("ban")
public class BanMod {
	public static final String MODID = "ban";

	public BanMod() {
		// Forge needs the deferred registers attached during mod construction, so that their
		// entries exist when the registry events fire.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		BanModSounds.REGISTRY.register(bus);
		BanModBlocks.REGISTRY.register(bus);
		BanModItems.REGISTRY.register(bus);
		BanModEntities.REGISTRY.register(bus);
		BanModMenus.REGISTRY.register(bus);
		BanModTabs.REGISTRY.register(bus);
		LanguageManager.loadSettings();
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void registerCommands(RegisterCommandsEvent event) {
		GlitchCommand.register(event.getDispatcher());
	}

	/**
	 * Runs once a tick for each server player; the story's timings count these calls.
	 */
	@SubscribeEvent
	public void playerTick(TickEvent.PlayerTickEvent event) {
		// Player ticks fire on both sides and in both phases, so keeping only END on the server
		// makes each player advance the story once a tick.
		if (event.phase == TickEvent.Phase.END && event.side == LogicalSide.SERVER && event.player instanceof ServerPlayer player) {
			MindGamesDirector.tick(player);
			GlitchWorldEngine.serverTick(player);
			if (GlitchWorldEngine.isGlitchPhaseActive())
				MobPurgeEngine.runGarbageCollector(player, 16);
		}
	}
}
