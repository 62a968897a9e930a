// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: mob kinds.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
