// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: targets the nearest living entity of a class within follow range.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
	protected final Class<T> targetType;
	private LivingEntity found;

	// mustSee and mustReach are not modelled (no line of sight or path finding in the stand-in)
	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, boolean mustReach) {
		super(mob);
		this.targetType = targetType;
	}

	@Override
	public boolean m_8036_() {
		double range = this.mob.m_21133_(Attributes.f_22277_);
		this.found = null;
		double best = Double.MAX_VALUE;
		for (Entity e : this.mob.m_9236_().m_45933_(this.mob, this.mob.m_20191_().m_82400_(range))) {
			if (!this.targetType.isInstance(e) || !this.canTarget((LivingEntity) e))
				continue;
			double d = this.distanceSqr((LivingEntity) e);
			if (d < best) {
				best = d;
				this.found = (LivingEntity) e;
			}
		}
		return this.found != null;
	}

	@Override
	public void m_8056_() {
		this.mob.m_6710_(this.found);
	}
}
