package net.mcreator.razortyrant.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RazorTyrantModelVisualScaleProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// clears all active effects on the entity
		if (entity instanceof LivingEntity _livEnt0)
			_livEnt0.m_21219_();
		// Gives 0 while f_19797_ is 0 or 1 and 1 after that; a null entity also gives 0.
		return entity.f_19797_ > 1 ? 1 : 0;
	}
}
