/*
 * Lowers DATA_RightArmActionState by 2 to the power of bit, clearing that flag when it is set, so
 * 10 with bit 3 becomes 2; the double result is cast back to int, and null or other entity types
 * are ignored.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class SetRightArmActionStateFalseProcedure {
	public static void execute(Entity entity, double bit) {
		if (entity == null)
			return;
		if (entity instanceof RazorTyrantEntity _setval)
			_setval.m_20088_().m_135381_(RazorTyrantEntity.DATA_RightArmActionState,
					(int) ((entity instanceof RazorTyrantEntity ? entity.m_20088_().m_135370_(RazorTyrantEntity.DATA_RightArmActionState) : 0) - Math.pow(2, bit)));
	}
}
