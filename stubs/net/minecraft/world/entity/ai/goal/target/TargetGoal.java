// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a goal that holds the mob's target while it stays alive and in follow range.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public abstract class TargetGoal extends Goal {
	protected final Mob mob;

	protected TargetGoal(Mob mob) {
		this.mob = mob;
		this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
	}

	@Override
	public boolean m_8045_() {
		return this.canTarget(this.mob.m_5448_());
	}

	@Override
	public void m_8041_() {
		this.mob.m_6710_(null);
	}

	// stand-in helper: alive, not the mob itself, within the follow range attribute
	protected boolean canTarget(LivingEntity target) {
		if (target == null || target == this.mob || !target.m_6084_())
			return false;
		double range = this.mob.m_21133_(Attributes.f_22277_);
		return this.distanceSqr(target) <= range * range;
	}

	protected double distanceSqr(LivingEntity target) {
		double dx = target.m_20185_() - this.mob.m_20185_();
		double dy = target.m_20186_() - this.mob.m_20186_();
		double dz = target.m_20189_() - this.mob.m_20189_();
		return dx * dx + dy * dy + dz * dz;
	}
}
