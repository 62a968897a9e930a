// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a server world, as the spawn code sees it.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;

public interface ServerLevelAccessor extends LevelAccessor {
	ServerLevel m_6018_();

	DifficultyInstance m_6436_(BlockPos pos);
}
