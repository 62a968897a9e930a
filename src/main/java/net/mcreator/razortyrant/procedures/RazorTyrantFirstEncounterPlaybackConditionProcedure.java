package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class RazorTyrantFirstEncounterPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// bit 30 of the action state marks the first-encounter animation
		// The int cast of 2^30 is exact (1073741824). 2^31 would clamp to Integer.MAX_VALUE and
		// test many bits at once, so 30 is the highest usable index.
		return ((entity instanceof RazorTyrantEntity _datEntI ? _datEntI.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState) : 0) & (int) Math.pow(2, 30)) != 0;
	}
}
