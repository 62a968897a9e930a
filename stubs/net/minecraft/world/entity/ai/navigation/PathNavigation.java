// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: walks straight at a spot or an entity through the move control (no path finding).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public abstract class PathNavigation {
	protected final Mob mob;
	private Entity targetEntity;
	private double x, y, z, speed;
	private boolean done = true;
	// gives up when the distance has not shrunk for 100 ticks (stuck against a wall, circling)
	private double bestDistSqr;
	private int stuckTicks;

	public PathNavigation(Mob mob, Level level) {
		this.mob = mob;
	}

	// moveTo(Entity, speed): follows the entity where it goes
	public boolean m_5624_(Entity entity, double speed) {
		if (entity == null)
			return false;
		this.start(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), speed);
		this.targetEntity = entity;
		return true;
	}

	// moveTo(x, y, z, speed)
	public boolean m_26519_(double x, double y, double z, double speed) {
		this.start(x, y, z, speed);
		return true;
	}

	private void start(double x, double y, double z, double speed) {
		this.targetEntity = null;
		this.x = x;
		this.y = y;
		this.z = z;
		this.speed = speed;
		this.done = false;
		this.bestDistSqr = Double.MAX_VALUE;
		this.stuckTicks = 0;
	}

	// stop
	public void m_26573_() {
		this.done = true;
		this.targetEntity = null;
	}

	// isDone
	public boolean m_26571_() {
		return this.done;
	}

	// tick: done within about a block (half the mob's width for wide mobs), else hand the spot to the move control
	public void m_7638_() {
		if (this.done)
			return;
		if (this.targetEntity != null) {
			if (!this.targetEntity.m_6084_()) {
				this.m_26573_();
				return;
			}
			this.x = this.targetEntity.m_20185_();
			this.y = this.targetEntity.m_20186_();
			this.z = this.targetEntity.m_20189_();
		}
		double dx = this.x - this.mob.m_20185_();
		double dz = this.z - this.mob.m_20189_();
		double distSqr = dx * dx + dz * dz;
		double reach = Math.max(1.0, this.mob.m_20205_() / 2.0);
		if (distSqr < reach * reach) {
			this.m_26573_();
			return;
		}
		if (distSqr < this.bestDistSqr - 0.01) {
			this.bestDistSqr = distSqr;
			this.stuckTicks = 0;
		} else if (++this.stuckTicks > 100) {
			this.m_26573_();
			return;
		}
		this.mob.m_21566_().m_6849_(this.x, this.y, this.z, this.speed);
	}
}
