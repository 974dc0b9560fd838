/*
 * Registers the mod's one entity type in the ban namespace. Listening on the mod event bus, it
 * also supplies that type's attribute set, which Forge needs before a living entity of the type
 * can exist.
 */
package net.mcreator.ban.init;

import net.mcreator.ban.entity.ProvodnikEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BanModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ban");
	/**
	 * The supplier runs only when the register fires, so PROVODNIK.get() is valid only afterwards.
	 * The spawn egg and the attribute event both read it after that point.
	 */
	public static final RegistryObject<EntityType<ProvodnikEntity>> PROVODNIK = REGISTRY.register("provodnik",
			() -> EntityType.Builder.<ProvodnikEntity>m_20704_(ProvodnikEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("provodnik"));

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Without this entry the registered type would have no attributes.
		event.put(PROVODNIK.get(), Mob.m_21552_().m_22265_());
	}
}
