/*
 * Returns true only when DATA_ActionState is exactly 0, with no flag set; any other entity type
 * reads as 0 and passes, while a null entity gives false.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class RazorTyrantIdlePlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof RazorTyrantEntity ? entity.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState) : 0) == 0;
	}
}
