// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: now and then turns the mob to look a random way.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private final RandomSource random = RandomSource.m_216327_();
	private float wantedYaw;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		return this.random.m_188501_() < 0.02F;
	}

	@Override
	public boolean m_8045_() {
		return this.lookTime >= 0;
	}

	@Override
	public void m_8056_() {
		this.wantedYaw = this.random.m_188501_() * 360.0F - 180.0F;
		this.lookTime = 20 + this.random.m_188503_(20);
	}

	@Override
	public void m_8037_() {
		// no look control in the stand-in: the mob itself turns, at most 10 degrees a tick
		this.lookTime--;
		float yaw = this.mob.m_146908_();
		float delta = ((this.wantedYaw - yaw) % 360.0F + 540.0F) % 360.0F - 180.0F;
		this.mob.m_146922_(yaw + Math.max(-10.0F, Math.min(10.0F, delta)));
	}
}
