/*
 * Tests bit number input of RazorTyrantEntity.DATA_RightArmActionState: input 2 checks mask 4.
 * Other entities give false, and input 1.5 truncates to mask 2.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class GetRightArmActionStateProcedure {
	public static boolean execute(Entity entity, double input) {
		if (entity == null)
			return false;
		return ((entity instanceof RazorTyrantEntity razorTyrant ? razorTyrant.m_20088_().m_135370_(RazorTyrantEntity.DATA_RightArmActionState) : 0) & (int) Math.pow(2, input)) != 0;
	}
}
