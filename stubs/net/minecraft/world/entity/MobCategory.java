// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: spawn categories.
package net.minecraft.world.entity;

public enum MobCategory {
	MONSTER, MISC;

	public static final MobCategory f_21642_ = MONSTER;
	public static final MobCategory f_21646_ = MISC;
}
