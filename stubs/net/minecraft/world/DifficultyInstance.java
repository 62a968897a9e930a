// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the local difficulty.
package net.minecraft.world;

public class DifficultyInstance {
}
