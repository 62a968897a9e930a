// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: walks to the target through the navigation and strikes within reach.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class MeleeAttackGoal extends Goal {
	protected final PathfinderMob mob;
	private final double speed;
	private final boolean followEvenIfNotSeen;
	private int attackCooldown;
	private LivingEntity pathTarget;

	public MeleeAttackGoal(PathfinderMob mob, double speed, boolean followEvenIfNotSeen) {
		this.mob = mob;
		this.speed = speed;
		this.followEvenIfNotSeen = followEvenIfNotSeen;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		LivingEntity target = this.mob.m_5448_();
		return target != null && target.m_6084_();
	}

	@Override
	public boolean m_8045_() {
		// without followEvenIfNotSeen the goal ends once the walk is done
		return this.m_8036_() && (this.followEvenIfNotSeen || !this.mob.m_21573_().m_26571_());
	}

	@Override
	public void m_8056_() {
		this.pathTarget = this.mob.m_5448_();
		this.mob.m_21573_().m_5624_(this.pathTarget, this.speed);
		this.attackCooldown = 0;
	}

	@Override
	public void m_8041_() {
		this.mob.m_21573_().m_26573_();
	}

	@Override
	public void m_8037_() {
		LivingEntity target = this.mob.m_5448_();
		if (target == null)
			return;
		// a new target (or an ended walk) is walked to afresh
		if (target != this.pathTarget || this.mob.m_21573_().m_26571_()) {
			this.pathTarget = target;
			this.mob.m_21573_().m_5624_(target, this.speed);
		}
		this.attackCooldown = Math.max(this.attackCooldown - 1, 0);
		double dx = target.m_20185_() - this.mob.m_20185_();
		double dy = target.m_20186_() - this.mob.m_20186_();
		double dz = target.m_20189_() - this.mob.m_20189_();
		if (dx * dx + dy * dy + dz * dz <= this.m_6639_(target) && this.attackCooldown <= 0) {
			this.attackCooldown = 20;
			this.mob.m_7327_(target);
		}
	}

	// getAttackReachSqr: squared reach
	protected double m_6639_(LivingEntity target) {
		return this.mob.m_20205_() * 2.0F * this.mob.m_20205_() * 2.0F + target.m_20205_();
	}
}
