/*
 * Returns true only when bit 30 (mask 1073741824) and bit 0 (mask 1) of DATA_ActionState are both
 * clear, so a state of 4 passes and 5 fails; other entity types read 0 and pass, null gives false.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class RazorTyrantWalkPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof RazorTyrantEntity ? entity.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState) : 0) & (int) Math.pow(2, 30)) == 0
				&& ((entity instanceof RazorTyrantEntity ? entity.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState) : 0) & (int) Math.pow(2, 0)) == 0;
	}
}
