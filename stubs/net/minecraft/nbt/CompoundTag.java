// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a map of named values (numbers, strings, nested compounds).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	@Override
	public byte m_7060_() {
		return 10;
	}

	@Override
	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
		return copy;
	}

	private static int typeOf(Object v) {
		if (v instanceof Byte)
			return 1;
		if (v instanceof Integer)
			return 3;
		if (v instanceof Float)
			return 5;
		if (v instanceof Double)
			return 6;
		if (v instanceof String)
			return 8;
		return v instanceof Tag t ? t.m_7060_() : 0;
	}

	public Tag m_128365_(String key, Tag tag) {
		Object old = values.put(key, tag);
		// Numbers, strings and booleans are stored as plain Java values, so replacing one returns
		// null here, while Minecraft stores them as tags and returns the old tag.
		return old instanceof Tag t ? t : null;
	}

	public void m_128405_(String key, int v) {
		values.put(key, v);
	}

	public void m_128350_(String key, float v) {
		values.put(key, v);
	}

	public void m_128347_(String key, double v) {
		values.put(key, v);
	}

	public void m_128359_(String key, String v) {
		values.put(key, v);
	}

	public void m_128379_(String key, boolean v) {
		values.put(key, (byte) (v ? 1 : 0));
	}

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	// contains with a type id; 99 means any number
	public boolean m_128425_(String key, int type) {
		Object v = values.get(key);
		if (v == null)
			return false;
		int t = typeOf(v);
		return t == type || (type == 99 && v instanceof Number);
	}

	private Number number(String key) {
		return values.get(key) instanceof Number n ? n : 0;
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public float m_128457_(String key) {
		return number(key).floatValue();
	}

	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	public boolean m_128471_(String key) {
		return number(key).byteValue() != 0;
	}

	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
