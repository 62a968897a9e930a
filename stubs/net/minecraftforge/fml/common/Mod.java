// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: marks a mod's start class, and
// (EventBusSubscriber) classes the loader registers on an event bus.
package net.minecraftforge.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Mod {
	// The mod id.
	String value();

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@interface EventBusSubscriber {
		// The sides on which the class is registered.
		Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

		// The owning mod; empty means the mod whose package is being scanned.
		String modid() default "";

		Bus bus() default Bus.FORGE;

		enum Bus {
			// The game's bus (MinecraftForge.EVENT_BUS).
			FORGE(() -> MinecraftForge.EVENT_BUS),
			// The loading mod's own bus.
			MOD(() -> FMLJavaModLoadingContext.get().getModEventBus());

			private final Supplier<IEventBus> bus;

			Bus(Supplier<IEventBus> bus) {
				this.bus = bus;
			}

			public Supplier<IEventBus> bus() {
				return bus;
			}
		}
	}
}
