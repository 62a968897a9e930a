// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: the registries the mod uses.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceLocation("item"));
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>(new ResourceLocation("entity_type"));
	// Vanilla sounds are not listed here: any "minecraft" sound (e.g. "entity.iron_golem.step") is made on first request.
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(new ResourceLocation("sound_event")) {
		@Override
		public SoundEvent getValue(ResourceLocation key) {
			SoundEvent found = super.getValue(key);
			if (found == null && key.m_135827_().equals("minecraft")) {
				found = SoundEvent.m_262824_(key);
				register(key, found);
			}
			return found;
		}
	};
}
