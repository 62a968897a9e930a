// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: the physical side a game runs as.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER;
}
