package net.mcreator.ban.init;

import net.mcreator.ban.entity.ProvodnikEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BanModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ban");
	public static final RegistryObject<EntityType<ProvodnikEntity>> PROVODNIK = REGISTRY.register("provodnik",
			() -> EntityType.Builder.<ProvodnikEntity>m_20704_(ProvodnikEntity::new, MobCategory.MONSTER).m_20699_(0.6f, 1.8f).m_20712_("provodnik"));
}
