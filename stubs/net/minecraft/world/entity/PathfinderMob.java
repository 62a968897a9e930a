// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a mob that walks where it wants.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class PathfinderMob extends Mob {
	protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
		super(type, level);
	}
}
