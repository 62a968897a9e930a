package net.mcreator.razortyrant;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;

/**
 * Turns the mob toward where it walks by at most MAX_TURN degrees a tick, instead of the usual 90.
 */
public class SlowRotMoveControl extends MoveControl {
	private static final float MAX_TURN = 10.0F;

	public SlowRotMoveControl(Mob mob) {
		super(mob);
	}

	@Override
	protected float m_24991_(float sourceAngle, float targetAngle, float maximumChange) {
		return super.m_24991_(sourceAngle, targetAngle, Math.min(maximumChange, MAX_TURN));
	}
}
