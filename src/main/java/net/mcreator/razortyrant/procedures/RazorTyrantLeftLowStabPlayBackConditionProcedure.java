/*
 * Returns true when bit 2 (mask 4) of DATA_LeftArmActionState is set, so a state of 5 passes and 3
 * fails; a null entity or any other type gives false.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class RazorTyrantLeftLowStabPlayBackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof RazorTyrantEntity ? entity.m_20088_().m_135370_(RazorTyrantEntity.DATA_LeftArmActionState) : 0) & (int) Math.pow(2, 2)) != 0;
	}
}
