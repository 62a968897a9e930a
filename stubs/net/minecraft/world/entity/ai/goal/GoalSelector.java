// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: runs goals by priority, each holding its flags.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
	private static final class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}
	}

	// kept sorted by priority (lower number first), equal priorities in the order added
	private final List<Entry> goals = new ArrayList<>();
	private final Map<Goal.Flag, Entry> holders = new EnumMap<>(Goal.Flag.class);

	// addGoal
	public void m_25352_(int priority, Goal goal) {
		this.goals.add(new Entry(priority, goal));
		this.goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	// tick: stop what can't continue, start what can use and may take its flags, tick the running goals
	public void m_25373_() {
		for (Entry e : this.goals)
			if (e.running && !e.goal.m_8045_())
				this.stop(e);
		for (Entry e : this.goals) {
			if (e.running || !this.flagsFree(e) || !e.goal.m_8036_())
				continue;
			for (Goal.Flag flag : e.goal.getFlags()) {
				Entry holder = this.holders.get(flag);
				if (holder != null)
					this.stop(holder);
				this.holders.put(flag, e);
			}
			e.running = true;
			e.goal.m_8056_();
		}
		for (Entry e : this.goals)
			if (e.running)
				e.goal.m_8037_();
	}

	// a flag is free when nobody holds it or a goal of lower priority (higher number) does
	private boolean flagsFree(Entry e) {
		for (Goal.Flag flag : e.goal.getFlags()) {
			Entry holder = this.holders.get(flag);
			if (holder != null && holder.priority <= e.priority)
				return false;
		}
		return true;
	}

	private void stop(Entry e) {
		e.running = false;
		this.holders.values().removeIf(h -> h == e);
		e.goal.m_8041_();
	}
}
