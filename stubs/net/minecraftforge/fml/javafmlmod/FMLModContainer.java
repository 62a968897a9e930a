// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: the loader the game's part (the example)
// uses. It gives the @Mod class its own event bus, constructs it, registers the @Mod.EventBusSubscriber classes found
// in its package for the given Dist, loads its configs from a folder and posts events on that bus.
package net.minecraftforge.fml.javafmlmod;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class FMLModContainer {
	private final Class<?> modClass;
	private final String modId;
	private final Dist dist;
	private final IEventBus eventBus = new EventBus();
	private final List<Class<?>> subscribers = new ArrayList<>();
	private Object mod;

	public FMLModContainer(Class<?> modClass, Dist dist) {
		Mod annotation = modClass.getAnnotation(Mod.class);
		if (annotation == null)
			throw new IllegalArgumentException(modClass + " has no @Mod annotation");
		this.modClass = modClass;
		this.modId = annotation.value();
		this.dist = dist;
	}

	public IEventBus getEventBus() {
		return eventBus;
	}

	// The classes registered on a bus by constructMod.
	public List<Class<?>> getSubscribers() {
		return List.copyOf(subscribers);
	}

	// Constructs the mod with this container's bus as FMLJavaModLoadingContext's, then registers its subscribers.
	public Object constructMod() {
		FMLJavaModLoadingContext.setCurrent(new FMLJavaModLoadingContext(this));
		ModLoadingContext.get().setActiveModId(modId);
		try {
			mod = modClass.getConstructor().newInstance();
			for (Class<?> c : scanPackage()) {
				Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (sub == null || !Arrays.asList(sub.value()).contains(dist) || !(sub.modid().isEmpty() || sub.modid().equals(modId)))
					continue;
				sub.bus().bus().get().register(c);
				subscribers.add(c);
			}
		} catch (InvocationTargetException e) {
			throw new RuntimeException("Failed to construct mod " + modId, e.getCause());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException("Failed to construct mod " + modId, e);
		}
		return mod;
	}

	// Loads this mod's configs of the type from <configDir>/<fileName> (written with defaults when missing).
	public void loadConfigs(ModConfig.Type type, Path configDir) {
		for (ModConfig c : ConfigTracker.INSTANCE.getConfigs())
			if (c.getType() == type && c.getModId().equals(modId))
				ConfigTracker.INSTANCE.openConfig(c, configDir);
	}

	public void post(Event event) {
		eventBus.post(event);
	}

	// Posts a RegisterEvent for each registry, in the game's order: sounds, entity types, items.
	public void postRegisterEvents() {
		post(new RegisterEvent(ForgeRegistries.SOUND_EVENTS));
		post(new RegisterEvent(ForgeRegistries.ENTITY_TYPES));
		post(new RegisterEvent(ForgeRegistries.ITEMS));
	}

	// Every class in the mod class's package and below, from its class folder or jar (loaded, not initialised).
	private List<Class<?>> scanPackage() throws ReflectiveOperationException {
		String pkg = modClass.getPackageName().replace('.', '/') + "/";
		List<String> names = new ArrayList<>();
		try {
			Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
			if (Files.isDirectory(root)) {
				Path dir = root.resolve(pkg);
				try (Stream<Path> files = Files.walk(dir)) {
					files.filter(p -> p.toString().endsWith(".class")).forEach(p -> names.add(root.relativize(p).toString().replace('\\', '/')));
				}
			} else {
				try (JarFile jar = new JarFile(root.toFile())) {
					jar.stream().map(e -> e.getName()).filter(n -> n.startsWith(pkg) && n.endsWith(".class")).forEach(names::add);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		} catch (URISyntaxException e) {
			throw new IllegalStateException(e);
		}
		List<Class<?>> classes = new ArrayList<>();
		for (String n : names) {
			String name = n.substring(0, n.length() - ".class".length()).replace('/', '.');
			if (name.endsWith("module-info") || name.endsWith("package-info"))
				continue;
			classes.add(Class.forName(name, false, modClass.getClassLoader()));
		}
		return classes;
	}
}
