/*
 * Returns true when bit 0 (mask 1) of DATA_LeftArmActionState is set, which is every odd state
 * such as 1 or 7; a null entity or other type gives false.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class RazorTyrantLeftSlashPlaybackConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof RazorTyrantEntity ? entity.m_20088_().m_135370_(RazorTyrantEntity.DATA_LeftArmActionState) : 0) & (int) Math.pow(2, 0)) != 0;
	}
}
