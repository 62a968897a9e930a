// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the result of using an item.
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS;
}
