// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: a config's keys, defaults and comments,
// filled from (and corrected into) a night-config TOML file by the ConfigTracker.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = List.copyOf(values);
		for (ConfigValue<?> v : this.values)
			v.spec = this;
	}

	// Reads each value from the config; a missing key or a value of the wrong type is replaced by the default,
	// and every key gets its comment. Returns whether the config was changed (so its file should be written).
	public boolean setConfig(CommentedConfig config) {
		boolean changed = false;
		for (ConfigValue<?> v : values)
			changed |= v.load(config);
		this.config = config;
		return changed;
	}

	private static List<String> split(String path) {
		return Arrays.asList(path.split("\\."));
	}

	public static class Builder {
		private final List<String> section = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder comment(String... lines) {
			comment = String.join("\n", lines);
			return this;
		}

		public Builder push(String path) {
			section.addAll(split(path));
			return this;
		}

		public Builder pop() {
			return pop(1);
		}

		public Builder pop(int count) {
			if (count > section.size())
				throw new IllegalArgumentException("Attempted to pop " + count + " levels, only " + section.size() + " pushed");
			for (int i = 0; i < count; i++)
				section.remove(section.size() - 1);
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(section);
			full.addAll(split(path));
			ConfigValue<T> v = new ConfigValue<>(full, defaultValue, comment);
			comment = null;
			values.add(v);
			return v;
		}

		public ForgeConfigSpec build() {
			if (!section.isEmpty())
				throw new IllegalStateException("Unmatched push: still inside " + section);
			return new ForgeConfigSpec(values);
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;
		private T value;

		ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = List.copyOf(path);
			this.defaultValue = Objects.requireNonNull(defaultValue);
			this.comment = comment;
		}

		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
			return value;
		}

		// Changes the value in memory and in the loaded config.
		public void set(T newValue) {
			value = Objects.requireNonNull(newValue);
			if (spec != null && spec.config != null)
				spec.config.set(path, newValue);
		}

		// Takes the value from the config: the default's type, or a number where the default is a number; a
		// missing value or one of another type is replaced by the default. Returns whether the config was changed.
		@SuppressWarnings("unchecked")
		private boolean load(CommentedConfig config) {
			boolean changed = false;
			Object v = config.get(path);
			if (v instanceof Number n && !defaultValue.getClass().isInstance(v)) {
				if (defaultValue instanceof Double)
					v = n.doubleValue();
				else if (defaultValue instanceof Integer && n.longValue() == n.intValue())
					v = n.intValue();
				else if (defaultValue instanceof Long)
					v = n.longValue();
			}
			if (v == null || !defaultValue.getClass().isInstance(v)) {
				v = defaultValue;
				config.set(path, v);
				changed = true;
			}
			value = (T) v;
			if (comment != null && !comment.equals(config.getComment(path))) {
				config.setComment(path, comment);
				changed = true;
			}
			return changed;
		}
	}
}
