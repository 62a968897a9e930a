package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.configuration.RazorTyrantModConfigConfiguration;
import net.minecraft.world.level.LevelAccessor;

public class RazorTyrantNaturalEntitySpawningConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z) {
		if (!RazorTyrantModConfigConfiguration.ISSPAWNNATURALLY.get())
			return false;
		// One check in RazorTyrantSpawnController passes, so a larger value means fewer spawns.
		return Math.random() * RazorTyrantModConfigConfiguration.SPAWNRATE.get() < 1;
	}
}
