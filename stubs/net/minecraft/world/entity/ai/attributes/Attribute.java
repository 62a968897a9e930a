// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: an attribute with a default and a range.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final String name;
	private final double defaultValue, min, max;

	public Attribute(String name, double defaultValue, double min, double max) {
		this.name = name;
		this.defaultValue = defaultValue;
		this.min = min;
		this.max = max;
	}

	public double m_22082_() {
		return defaultValue;
	}

	// sanitizeValue: clamp into the range
	public double m_6740_(double v) {
		return Math.max(min, Math.min(max, v));
	}

	@Override
	public String toString() {
		return name;
	}
}
