// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: swims up while the mob stands in a liquid.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.LiquidBlock;

public class FloatGoal extends Goal {
	private final Mob mob;
	private final RandomSource random = RandomSource.m_216327_();

	public FloatGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
	}

	@Override
	public boolean m_8036_() {
		// liquid deeper than 0.4 at the feet (any depth for mobs whose eyes sit lower)
		double depth = this.mob.m_20192_() < 0.4F ? 0.0 : 0.4;
		BlockPos pos = BlockPos.m_274561_(this.mob.m_20185_(), this.mob.m_20186_() + depth, this.mob.m_20189_());
		return this.mob.m_9236_().m_8055_(pos).m_60734_() instanceof LiquidBlock;
	}

	@Override
	public void m_8037_() {
		if (this.random.m_188501_() < 0.8F)
			this.mob.m_5997_(0.0, 0.04, 0.0);
	}
}
