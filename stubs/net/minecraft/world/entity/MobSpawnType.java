// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: why a mob spawned.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, SPAWN_EGG;
}
