// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a level's settings.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();
}
