// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: how much a box grows on every side.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
	public final float grow;

	public CubeDeformation(float grow) {
		this.grow = grow;
	}
}
