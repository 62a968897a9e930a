// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the kind of a synched value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
	// copy (values here are immutable)
	default T m_7020_(T value) {
		return value;
	}
}
