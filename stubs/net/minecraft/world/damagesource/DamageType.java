// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a kind of damage.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}
