package net.mcreator.razortyrant.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class RazorTyrantOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// New actions are rolled first, then every running action advances by one call.
		RazorTyrantActionTriggerProcedure.execute(world, x, y, z, entity);
		RazorTyrantActionProgressProcedure.execute(world, x, y, z, entity);
	}
}
