// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a plain registry of values by key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements HolderGetter<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byName = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	// stand-in: fills the registry
	public Holder.Reference<T> register(ResourceLocation name, T value) {
		Holder.Reference<T> ref = new Holder.Reference<>(ResourceKey.m_135785_(key, name), value);
		byName.put(name, ref);
		return ref;
	}

	@Override
	public Optional<Holder.Reference<T>> m_254902_(ResourceKey<T> k) {
		return Optional.ofNullable(byName.get(k.m_135782_()));
	}

	// getHolderOrThrow
	public Holder.Reference<T> m_246971_(ResourceKey<T> k) {
		return m_255043_(k);
	}
}
