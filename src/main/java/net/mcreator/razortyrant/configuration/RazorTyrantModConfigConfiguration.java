/*
 * Builds the mod's config spec with two values in a "Spawn settings" section: a spawn-rate control
 * defaulting to 500.0, where larger means fewer natural spawns, and a natural-spawn switch
 * defaulting to true.
 */
package net.mcreator.razortyrant.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class RazorTyrantModConfigConfiguration {
	public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	public static final ForgeConfigSpec SPEC;
	public static final ForgeConfigSpec.ConfigValue<Double> SPAWNRATE;
	public static final ForgeConfigSpec.ConfigValue<Boolean> ISSPAWNNATURALLY;
	static {
		BUILDER.push("Spawn settings");
		SPAWNRATE = BUILDER.comment("As the value gets larger, the less razor tyrants will spawn naturally.").define("RazorTyrantSpawnController", 500D);
		ISSPAWNNATURALLY = BUILDER.comment("You can set this value to choose whether this mob spawns naturally.").define("IsTyrantSpawnNaturally", true);
		// The section is popped before build, so SPEC contains both values.
		BUILDER.pop();
		SPEC = BUILDER.build();
	}
}
