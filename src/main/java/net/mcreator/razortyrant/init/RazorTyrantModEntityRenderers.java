/*
 * Registers the client-side renderers for the mod's three entity types on the mod event bus. Each
 * registered entity type is paired with a renderer constructor that is used as a factory. The
 * tyrant projectile reuses the vanilla ThrownItemRenderer instead of a renderer of its own.
 */
package net.mcreator.razortyrant.init;

import net.mcreator.razortyrant.client.renderer.BlockProjectileRenderer;
import net.mcreator.razortyrant.client.renderer.RazorTyrantRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RazorTyrantModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(RazorTyrantModEntities.RAZOR_TYRANT.get(), RazorTyrantRenderer::new);
		// ThrownItemRenderer draws the projectile as an item sprite, so this entity needs no model
		// of its own.
		event.registerEntityRenderer(RazorTyrantModEntities.TYRANT_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(RazorTyrantModEntities.BLOCK_PROJECTILE.get(), BlockProjectileRenderer::new);
	}
}
