// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: path node kinds, each with a default malus.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED(-1), OPEN(0), WALKABLE(0), WATER(8), LAVA(-1), LEAVES(-1), FENCE(-1), RAIL(0), UNPASSABLE_RAIL(-1), DANGER_FIRE(8), DAMAGE_FIRE(16);

	private final float malus;

	BlockPathTypes(float malus) {
		this.malus = malus;
	}

	public float m_77124_() {
		return malus;
	}
}
