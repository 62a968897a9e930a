// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the blocks the mod and the example use.
package net.minecraft.world.level.block;

import java.util.ArrayList;
import java.util.List;

public class Blocks {
	// stand-in: every block in id order
	public static final List<Block> ALL = new ArrayList<>();
	public static final Block f_50016_ = add(new Block("air", 0, false, false));
	public static final Block f_50069_ = add(new Block("stone", 1.5F, true, true));
	public static final Block f_50493_ = add(new Block("dirt", 0.5F, true, true));
	public static final Block f_49990_ = add(new LiquidBlock("water", 100));
	public static final Block f_50752_ = add(new Block("bedrock", -1, true, true));
	public static final Block f_50058_ = add(new Block("glass", 0.3F, false, true));
	public static final Block f_50034_ = add(new Block("grass", 0, false, false));
	public static final Block f_50080_ = add(new Block("obsidian", 50, true, true));

	private static Block add(Block b) {
		ALL.add(b);
		return b;
	}
}
