// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
	private final float effective;

	public DifficultyInstance(float effective) {
		this.effective = effective;
	}

	public float m_19056_() {
		return effective;
	}
}
