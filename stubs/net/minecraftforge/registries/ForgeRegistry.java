// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: a registry kept in insertion order;
// a subclass may make missing entries on request (see ForgeRegistries.SOUND_EVENTS).
package net.minecraftforge.registries;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
	private final ResourceLocation name;
	private final Map<String, V> byKey = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	public ForgeRegistry(ResourceLocation name) {
		this.name = name;
	}

	@Override
	public void register(ResourceLocation key, V value) {
		V old = byKey.get(key.toString());
		if (old != null && old != value)
			throw new IllegalStateException("Duplicate registration of " + key + " in " + name);
		byKey.put(key.toString(), value);
		keys.put(value, key);
	}

	@Override
	public V getValue(ResourceLocation key) {
		return byKey.get(key.toString());
	}

	@Override
	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	@Override
	public String toString() {
		return "Registry[" + name + "]";
	}
}
