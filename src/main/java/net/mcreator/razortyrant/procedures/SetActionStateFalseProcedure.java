/*
 * Lowers DATA_ActionState by 2 to the power of bit, which clears that flag when it is set: a state
 * of 6 with bit 2 becomes 2. Null and non-RazorTyrantEntity entities are left unchanged.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class SetActionStateFalseProcedure {
	public static void execute(Entity entity, double bit) {
		if (entity == null)
			return;
		if (entity instanceof RazorTyrantEntity _setval)
			_setval.m_20088_().m_135381_(RazorTyrantEntity.DATA_ActionState, (int) ((entity instanceof RazorTyrantEntity ? entity.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState) : 0) - Math.pow(2, bit)));
	}
}
