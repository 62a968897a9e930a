// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: now and then walks to a random spot nearby.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speed;
	private final RandomSource random = RandomSource.m_216327_();
	private double wantedX, wantedY, wantedZ;

	public RandomStrollGoal(PathfinderMob mob, double speed) {
		this.mob = mob;
		this.speed = speed;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
	}

	@Override
	public boolean m_8036_() {
		// about once every 120 ticks, a spot up to 10 blocks away on the same level
		if (this.random.m_188503_(120) != 0)
			return false;
		this.wantedX = this.mob.m_20185_() + this.random.m_188503_(21) - 10;
		this.wantedY = this.mob.m_20186_();
		this.wantedZ = this.mob.m_20189_() + this.random.m_188503_(21) - 10;
		return true;
	}

	@Override
	public boolean m_8045_() {
		return !this.mob.m_21573_().m_26571_();
	}

	@Override
	public void m_8056_() {
		this.mob.m_21573_().m_26519_(this.wantedX, this.wantedY, this.wantedZ, this.speed);
	}

	@Override
	public void m_8041_() {
		this.mob.m_21573_().m_26573_();
	}
}
