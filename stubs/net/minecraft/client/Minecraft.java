// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the client singleton, holding the block renderer.
package net.minecraft.client;

import net.minecraft.client.renderer.block.BlockRenderDispatcher;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();

	// getInstance
	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	// getBlockRenderer
	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}
}
