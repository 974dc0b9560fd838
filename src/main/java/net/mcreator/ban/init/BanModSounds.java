/*
 * Declares every custom sound event of the mod in one Forge deferred register under the namespace
 * ban. Each field pairs a registry name with a supplier that builds the SoundEvent from a
 * ResourceLocation whose namespace and path repeat that name, so the registry key and the sound's
 * own id agree. The suppliers run only when the register fires, and other code reaches each sound
 * through its RegistryObject.
 */
package net.mcreator.ban.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BanModSounds {
	/**
	 * This namespace must match the one in every ResourceLocation below, because the register
	 * files entries under its own namespace. A mismatch would give the registry key and the
	 * event's own location different names.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ban");
	/**
	 * The lambda delays building the SoundEvent until registration, and the location ban:scary
	 * names the sound definition entry the client resolves to audio.
	 */
	public static final RegistryObject<SoundEvent> SCARY = REGISTRY.register("scary",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "scary")));
	public static final RegistryObject<SoundEvent> TRAVA = REGISTRY.register("trava",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "trava")));
	public static final RegistryObject<SoundEvent> DEMON = REGISTRY.register("demon",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "demon")));
	public static final RegistryObject<SoundEvent> X = REGISTRY.register("x",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "x")));
	public static final RegistryObject<SoundEvent> R = REGISTRY.register("r",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "r")));
	public static final RegistryObject<SoundEvent> DEL = REGISTRY.register("del",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "del")));
	public static final RegistryObject<SoundEvent> ERQW = REGISTRY.register("erqw",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "erqw")));
	public static final RegistryObject<SoundEvent> FWEGF = REGISTRY.register("fwegf",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "fwegf")));
	public static final RegistryObject<SoundEvent> BACKROMMS = REGISTRY.register("backromms",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "backromms")));
	public static final RegistryObject<SoundEvent> VOICE = REGISTRY.register("voice",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "voice")));
	public static final RegistryObject<SoundEvent> FREGF = REGISTRY.register("fregf",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "fregf")));
	public static final RegistryObject<SoundEvent> ZXC = REGISTRY.register("zxc",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "zxc")));
	/**
	 * A new sound needs one more field in this same pattern. Reusing a name already registered
	 * here makes the deferred register reject the duplicate.
	 */
	public static final RegistryObject<SoundEvent> RADIO_START = REGISTRY.register("radio_start",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "radio_start")));
	public static final RegistryObject<SoundEvent> STONE_BREAK_LORE = REGISTRY.register("stone_break_lore",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "stone_break_lore")));
	/**
	 * The three numbered radio sounds are separate events with separate ids, so each needs its own
	 * entry in the sound definitions.
	 */
	public static final RegistryObject<SoundEvent> RADIO_STALK_1 = REGISTRY.register("radio_stalk_1",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "radio_stalk_1")));
	public static final RegistryObject<SoundEvent> RADIO_STALK_2 = REGISTRY.register("radio_stalk_2",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "radio_stalk_2")));
	public static final RegistryObject<SoundEvent> RADIO_STALK_3 = REGISTRY.register("radio_stalk_3",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "radio_stalk_3")));
	public static final RegistryObject<SoundEvent> DOOR_PLACE_LORE = REGISTRY.register("door_place_lore",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "door_place_lore")));
	/**
	 * Each RegistryObject is only a handle; once registration has run, every get() returns the
	 * same SoundEvent instance.
	 */
	public static final RegistryObject<SoundEvent> FIRST_RECORD_EVENT = REGISTRY.register("first_record_event",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "first_record_event")));
	public static final RegistryObject<SoundEvent> WWWW = REGISTRY.register("wwww",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "wwww")));
	public static final RegistryObject<SoundEvent> WQWQ = REGISTRY.register("wqwq",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "wqwq")));
	public static final RegistryObject<SoundEvent> CURSEDDISC_3 = REGISTRY.register("curseddisc_3",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "curseddisc_3")));
	public static final RegistryObject<SoundEvent> CURSEDDISC_4 = REGISTRY.register("curseddisc_4",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "curseddisc_4")));
	public static final RegistryObject<SoundEvent> PIZDES = REGISTRY.register("pizdes",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "pizdes")));
	public static final RegistryObject<SoundEvent> NOVA_FINAL = REGISTRY.register("nova_final",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "nova_final")));
	/**
	 * Like every entry, this one resolves only after registration, and calling get() earlier
	 * throws. Code that initializes early should keep the RegistryObject rather than the
	 * SoundEvent.
	 */
	public static final RegistryObject<SoundEvent> MENU_AMBIENT = REGISTRY.register("menu_ambient",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "menu_ambient")));
	public static final RegistryObject<SoundEvent> FINAL_MUSIC = REGISTRY.register("final_music",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "final_music")));
	public static final RegistryObject<SoundEvent> GLAVNOMEN = REGISTRY.register("glavnomen",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "glavnomen")));
	public static final RegistryObject<SoundEvent> GL = REGISTRY.register("gl",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "gl")));
	public static final RegistryObject<SoundEvent> END = REGISTRY.register("end",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "end")));
	public static final RegistryObject<SoundEvent> GLAVNOEMENU = REGISTRY.register("glavnoemenu",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "glavnoemenu")));
	public static final RegistryObject<SoundEvent> IZVINITE_AMBIENT = REGISTRY.register("izvinite_ambient",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "izvinite_ambient")));
	public static final RegistryObject<SoundEvent> IZVINITE_RUN = REGISTRY.register("izvinite_run",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "izvinite_run")));
	/**
	 * Field order only sets the order in which entries are added to REGISTRY as the class
	 * initializes; nothing here depends on that order.
	 */
	public static final RegistryObject<SoundEvent> ENDIK = REGISTRY.register("endik",
			() -> SoundEvent.m_262824_(new ResourceLocation("ban", "endik")));
}
