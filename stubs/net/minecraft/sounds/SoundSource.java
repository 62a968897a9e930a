// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: sound categories.
package net.minecraft.sounds;

public enum SoundSource {
	HOSTILE, NEUTRAL, PLAYERS;
}
