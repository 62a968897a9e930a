/*
 * Returns true when bit 1 (mask 2) of DATA_ActionState is set; a null entity, or any entity that
 * is not a RazorTyrantEntity, reads as 0 and gives false.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class RazorTyrantHeadShootPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof RazorTyrantEntity ? entity.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState) : 0) & (int) Math.pow(2, 1)) != 0;
	}
}
