/*
 * Registers the tyrant model's layer definition on the client mod bus under LAYER_LOCATION.
 * createBodyLayer is passed as a supplier, so it runs when the layers are built.
 */
package net.mcreator.razortyrant.init;

import net.mcreator.razortyrant.client.model.ModelRazor_Tyrant;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class RazorTyrantModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelRazor_Tyrant.LAYER_LOCATION, ModelRazor_Tyrant::createBodyLayer);
	}
}
