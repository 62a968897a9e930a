// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: path node kinds.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	LEAVES, FENCE, RAIL, UNPASSABLE_RAIL, DANGER_FIRE, DAMAGE_FIRE;
}
