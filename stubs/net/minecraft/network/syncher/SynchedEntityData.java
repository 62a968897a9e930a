// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: an entity's synched values by id, with dirty tracking for the client copy.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final Entity entity;
	private final Map<Integer, DataItem<?>> items = new TreeMap<>();

	public SynchedEntityData(Entity entity) {
		this.entity = entity;
	}

	// defineId: ids are unique across all classes here
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		// The owner class is ignored here, while Minecraft counts ids per class chain from the
		// parent class's highest id and throws past its limit.
		return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (items.containsKey(key.m_135015_()))
			throw new IllegalArgumentException("Duplicate id value for " + key.m_135015_());
		items.put(key.m_135015_(), new DataItem<>(key, value));
	}

	@SuppressWarnings("unchecked")
	private <T> DataItem<T> item(EntityDataAccessor<T> key) {
		DataItem<T> item = (DataItem<T>) items.get(key.m_135015_());
		if (item == null)
			throw new IllegalArgumentException("Data value id not defined: " + key.m_135015_());
		return item;
	}

	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return item(key).value;
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		DataItem<T> item = item(key);
		if (!Objects.equals(item.value, value)) {
			item.value = value;
			item.dirty = true;
			entity.m_7350_(key);
		}
	}

	// packDirty: the changed values since the last call, or null
	public List<DataValue<?>> m_135378_() {
		List<DataValue<?>> out = new ArrayList<>();
		for (DataItem<?> item : items.values())
			if (item.dirty) {
				item.dirty = false;
				out.add(item.value());
			}
		return out.isEmpty() ? null : out;
	}

	// getNonDefaultValues, or null
	public List<DataValue<?>> m_252804_() {
		List<DataValue<?>> out = new ArrayList<>();
		for (DataItem<?> item : items.values())
			if (!Objects.equals(item.value, item.initial))
				out.add(item.value());
		return out.isEmpty() ? null : out;
	}

	// assignValues: copy values received for this entity
	@SuppressWarnings("unchecked")
	public void m_135356_(List<DataValue<?>> values) {
		for (DataValue<?> v : values) {
			DataItem<Object> item = (DataItem<Object>) items.get(v.id());
			if (item != null) {
				// Any received value is written as is, while Minecraft throws when its serializer
				// does not match the item's and then also hands the whole list to the entity.
				item.value = v.value();
				entity.m_7350_(item.accessor);
			}
		}
	}

	public static class DataItem<T> {
		final EntityDataAccessor<T> accessor;
		final T initial;
		T value;
		boolean dirty;

		DataItem(EntityDataAccessor<T> accessor, T value) {
			this.accessor = accessor;
			this.initial = value;
			this.value = value;
		}

		DataValue<T> value() {
			return new DataValue<>(accessor.m_135015_(), accessor.m_135016_().m_7020_(value));
		}
	}

	public record DataValue<T>(int id, T value) {
	}
}
