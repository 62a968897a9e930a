/*
 * Returns 1 once f_19797_ is greater than 1, and 0 before that or for a null entity.
 */
package net.mcreator.razortyrant.procedures;

import net.minecraft.world.entity.Entity;

public class RazorTyrantModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return entity.f_19797_ > 1 ? 1 : 0;
	}
}
