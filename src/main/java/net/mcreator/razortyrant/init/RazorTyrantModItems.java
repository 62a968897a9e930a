/*
 * Declares the spawn egg item through a DeferredRegister, so it is only created when Forge's item
 * registry fires. For that to happen, REGISTRY has to be registered on the mod event bus.
 */
package net.mcreator.razortyrant.init;

import net.mcreator.razortyrant.RazorTyrantMod;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RazorTyrantModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, RazorTyrantMod.MODID);
	/**
	 * The egg receives the entity's RegistryObject rather than the entity type, so it can resolve
	 * the type lazily; both colour arguments are -1.
	 */
	public static final RegistryObject<Item> RAZOR_TYRANT_SPAWN_EGG = REGISTRY.register("razor_tyrant_spawn_egg",
			() -> new ForgeSpawnEggItem(RazorTyrantModEntities.RAZOR_TYRANT, -1, -1, new Item.Properties()));
}
