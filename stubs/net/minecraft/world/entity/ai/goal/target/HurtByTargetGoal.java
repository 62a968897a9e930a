// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: targets the mob that last hurt this one, on each new hurt.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
	private int timestamp = -1;

	public HurtByTargetGoal(PathfinderMob mob) {
		super(mob);
	}

	@Override
	public boolean m_8036_() {
		return this.mob.m_21213_() != this.timestamp && this.canTarget(this.mob.m_21188_());
	}

	@Override
	public void m_8056_() {
		this.mob.m_6710_(this.mob.m_21188_());
		this.timestamp = this.mob.m_21213_();
	}
}
