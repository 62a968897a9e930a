// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a clip's play state: start tick and time played in ms.
package net.minecraft.world.entity;

public class AnimationState {
	private static final long STOPPED = Long.MAX_VALUE;
	private long lastTime = STOPPED;
	private long accumulatedTime;

	public void m_216977_(int tick) {
		lastTime = tick * 1000L / 20L;
		accumulatedTime = 0;
	}

	private void startIfStopped(int tick) {
		if (!m_216984_())
			m_216977_(tick);
	}

	// animateWhen: start when true (if not started), stop when false
	public void m_246184_(boolean condition, int tick) {
		if (condition)
			startIfStopped(tick);
		else
			m_216973_();
	}

	public void m_216973_() {
		lastTime = STOPPED;
	}

	public boolean m_216984_() {
		return lastTime != STOPPED;
	}

	// updateTime: advance by the ticks since the last call, scaled by speed
	public void m_216981_(float ageInTicks, float speed) {
		if (m_216984_()) {
			long now = (long) Math.floor(ageInTicks * 1000.0F / 20.0F);
			accumulatedTime += (long) ((now - lastTime) * speed);
			lastTime = now;
		}
	}

	// accumulated time in ms
	public long m_216982_() {
		return accumulatedTime;
	}
}
