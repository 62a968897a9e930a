// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: collects a mod's entries for one
// registry and registers them when that registry's RegisterEvent is posted on the bus it was registered on.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
	private record Entry<T>(RegistryObject<? extends T> object, Supplier<? extends T> supplier) {
	}

	private final IForgeRegistry<T> registry;
	private final String modid;
	private final List<Entry<T>> entries = new ArrayList<>();

	private DeferredRegister(IForgeRegistry<T> registry, String modid) {
		this.registry = registry;
		this.modid = modid;
	}

	public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	// The name gets this register's mod id as namespace; the supplier runs during the RegisterEvent.
	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		ResourceLocation id = new ResourceLocation(modid, name);
		for (Entry<T> e : entries)
			if (e.object().getId().toString().equals(id.toString()))
				throw new IllegalArgumentException("Duplicate registration " + id);
		RegistryObject<I> object = new RegistryObject<>(id);
		entries.add(new Entry<>(object, supplier));
		return object;
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, this::addEntries);
	}

	private void addEntries(RegisterEvent event) {
		if (event.getForgeRegistry() != registry)
			return;
		for (Entry<T> e : entries)
			if (!e.object().isPresent()) // already bound when the mod is loaded a second time in one run
				bind(e);
	}

	@SuppressWarnings("unchecked")
	private <I extends T> void bind(Entry<T> e) {
		RegistryObject<I> object = (RegistryObject<I>) e.object();
		I value = (I) e.supplier().get();
		registry.register(object.getId(), value);
		object.bind(value);
	}
}
