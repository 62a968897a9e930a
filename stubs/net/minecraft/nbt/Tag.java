// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: an NBT tag.
package net.minecraft.nbt;

public interface Tag {
	// getId: 10 for a compound
	byte m_7060_();

	Tag m_6426_();
}
