package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.world.entity.Entity;

public class GetActionStateProcedure {
	public static boolean execute(Entity entity, double input) {
		if (entity == null)
			return false;
		// action states are stored as bit flags; input is the bit index
		// Input 3 tests mask 8. Entities other than RazorTyrantEntity always return false.
		return ((entity instanceof RazorTyrantEntity razorTyrant ? razorTyrant.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState) : 0) & (int) Math.pow(2, input)) != 0;
	}
}
