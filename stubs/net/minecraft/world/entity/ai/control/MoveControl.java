// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: turns the mob toward the wanted spot and sets its walking speed.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	protected final Mob mob;
	protected double wantedX, wantedZ, speedModifier;
	private boolean wanted;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	// setWantedPosition: holds for one tick (the navigation sets it again each tick)
	public void m_6849_(double x, double y, double z, double speed) {
		this.wantedX = x;
		this.wantedZ = z;
		this.speedModifier = speed;
		this.wanted = true;
	}

	// tick
	public void m_8126_() {
		if (!this.wanted) {
			this.mob.m_21564_(0.0F);
			return;
		}
		this.wanted = false;
		double dx = this.wantedX - this.mob.m_20185_();
		double dz = this.wantedZ - this.mob.m_20189_();
		if (dx * dx + dz * dz < 2.5E-7) {
			this.mob.m_21564_(0.0F);
			return;
		}
		// yaw 0 faces +z, 90 faces -x
		float yaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI) - 90.0F;
		this.mob.m_146922_(this.m_24991_(this.mob.m_146908_(), yaw, 90.0F));
		this.mob.m_7910_((float) (this.speedModifier * this.mob.m_21133_(Attributes.f_22279_)));
	}

	// rotlerp: from turned toward to by at most maxDelta degrees, result in [0, 360)
	protected float m_24991_(float from, float to, float maxDelta) {
		float delta = ((to - from) % 360.0F + 540.0F) % 360.0F - 180.0F;
		delta = Math.max(-maxDelta, Math.min(maxDelta, delta));
		float result = (from + delta) % 360.0F;
		return result < 0.0F ? result + 360.0F : result;
	}
}
