// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: mod-bus events that collect model layers and entity renderers.
package net.minecraftforge.client.event;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Event;

public abstract class EntityRenderersEvent extends Event {
	public static class RegisterLayerDefinitions extends EntityRenderersEvent {
		private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

		public void registerLayerDefinition(ModelLayerLocation layerLocation, Supplier<LayerDefinition> supplier) {
			// Stays in this event's own map, unlike Forge, which hands the supplier to its global
			// layer registry at once.
			layers.put(layerLocation, supplier);
		}

		// stand-in: what was registered, for EntityRendererProvider.Context
		public Map<ModelLayerLocation, Supplier<LayerDefinition>> getLayerDefinitions() {
			return Collections.unmodifiableMap(layers);
		}
	}

	public static class RegisterRenderers extends EntityRenderersEvent {
		private final Map<EntityType<?>, EntityRendererProvider<?>> providers = new LinkedHashMap<>();

		public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> entityType, EntityRendererProvider<T> provider) {
			// Stays in this event's own map, unlike Forge, which passes it on to the game's global
			// entity renderer registry at once.
			providers.put(entityType, provider);
		}

		// stand-in: the registered providers by entity type
		public Map<EntityType<?>, EntityRendererProvider<?>> getRenderers() {
			return Collections.unmodifiableMap(providers);
		}

		// stand-in: creates the renderer registered for the type
		@SuppressWarnings("unchecked")
		public <T extends Entity> EntityRenderer<T> createRenderer(EntityType<T> entityType, EntityRendererProvider.Context context) {
			EntityRendererProvider<T> provider = (EntityRendererProvider<T>) providers.get(entityType);
			if (provider == null)
				throw new IllegalArgumentException("No renderer registered for " + entityType);
			return provider.m_174009_(context);
		}
	}
}
