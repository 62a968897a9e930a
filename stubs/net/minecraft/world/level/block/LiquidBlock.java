// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a liquid (no collision).
package net.minecraft.world.level.block;

public class LiquidBlock extends Block {
	public LiquidBlock(String name, float hardness) {
		super(name, hardness, false, false);
	}
}
