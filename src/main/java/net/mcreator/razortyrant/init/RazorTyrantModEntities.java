/*
 * Declares the mod's three entity types in one deferred register and, as a mod-bus subscriber,
 * gives the tyrant its attribute map and runs its setup at common setup. The RegistryObjects
 * resolve only after the register has been attached to the bus and registration has run, so the
 * get() calls in both handlers depend on that order.
 */
package net.mcreator.razortyrant.init;

import net.mcreator.razortyrant.RazorTyrantMod;
import net.mcreator.razortyrant.entity.BlockProjectileEntity;
import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.mcreator.razortyrant.entity.TyrantProjectileEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RazorTyrantModEntities {
	/**
	 * Entries added here become real EntityTypes only when the game runs registration on the bus
	 * this register was attached to.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, RazorTyrantMod.MODID);
	// 4 blocks wide, as the procedures' worked examples assume, and as tall as the model.
	public static final RegistryObject<EntityType<RazorTyrantEntity>> RAZOR_TYRANT = register("razor_tyrant",
			EntityType.Builder.<RazorTyrantEntity>m_20704_(RazorTyrantEntity::new, MobCategory.f_21642_).setCustomClientFactory(RazorTyrantEntity::new).m_20719_().m_20699_(4f, 5.8f));
	/**
	 * Both projectile types pass their packet constructors as client factories, so client copies
	 * are built from the spawn packet.
	 */
	public static final RegistryObject<EntityType<TyrantProjectileEntity>> TYRANT_PROJECTILE = register("tyrant_projectile",
			EntityType.Builder.<TyrantProjectileEntity>m_20704_(TyrantProjectileEntity::new, MobCategory.f_21646_).setCustomClientFactory(TyrantProjectileEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<BlockProjectileEntity>> BLOCK_PROJECTILE = register("block_projectile",
			EntityType.Builder.<BlockProjectileEntity>m_20704_(BlockProjectileEntity::new, MobCategory.f_21646_).setCustomClientFactory(BlockProjectileEntity::new).m_20699_(1f, 1f));

	/**
	 * The builder is captured and built lazily under its registry name; the cast to EntityType<T>
	 * is unchecked.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> (EntityType<T>) entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork queues RazorTyrantEntity.init to run on the main thread after setup, rather
		// than during the parallel event dispatch.
		event.enqueueWork(() -> {
			RazorTyrantEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// The tyrant's attribute values checked in JobsTest job01, such as 600 health, come from
		// this supplier; without the entry a tyrant has no attribute map.
		event.put(RAZOR_TYRANT.get(), RazorTyrantEntity.createAttributes().m_22265_());
	}
}
