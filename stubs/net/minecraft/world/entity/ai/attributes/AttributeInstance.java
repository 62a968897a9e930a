// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: one attribute's base value (no modifiers).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double base;

	public AttributeInstance(Attribute attribute, double base) {
		this.attribute = attribute;
		this.base = base;
	}

	public double m_22135_() {
		return attribute.m_6740_(base);
	}
}
