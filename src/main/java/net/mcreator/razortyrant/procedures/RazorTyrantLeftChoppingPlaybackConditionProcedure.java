/*
 * Returns true when bit 1 (mask 2) of DATA_LeftArmActionState is set, whatever the other bits
 * hold, so 3 passes and 5 fails; a null entity or other type gives false.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class RazorTyrantLeftChoppingPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof RazorTyrantEntity ? entity.m_20088_().m_135370_(RazorTyrantEntity.DATA_LeftArmActionState) : 0) & (int) Math.pow(2, 1)) != 0;
	}
}
