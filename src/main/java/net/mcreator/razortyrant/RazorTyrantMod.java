package net.mcreator.razortyrant;

import net.mcreator.razortyrant.configuration.RazorTyrantModConfigConfiguration;
import net.mcreator.razortyrant.init.RazorTyrantModEntities;
import net.mcreator.razortyrant.init.RazorTyrantModItems;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(RazorTyrantMod.MODID)
public class RazorTyrantMod {
	public static final String MODID = "razor_tyrant";

	public RazorTyrantMod() {
		// The registers and the config are handed to the game here; the @Mod.EventBusSubscriber
		// classes in init are found by the game itself.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		RazorTyrantModItems.REGISTRY.register(bus);
		RazorTyrantModEntities.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, RazorTyrantModConfigConfiguration.SPEC, "razor_tyrant-common.toml");
	}
}
