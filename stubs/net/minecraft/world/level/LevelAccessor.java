// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: what the procedures may do with a world.
package net.minecraft.world.level;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
	LevelData m_6106_();

	RegistryAccess m_9598_();

	RandomSource m_213780_();

	// the entities other than except whose boxes meet the box
	List<Entity> m_45933_(Entity except, AABB box);

	boolean m_46859_(BlockPos pos);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	boolean m_46961_(BlockPos pos, boolean drop);
}
