// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the one state of a block.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public boolean m_60795_() {
		return block == Blocks.f_50016_;
	}

	// getDestroySpeed: the hardness
	public float m_60800_(BlockGetter level, BlockPos pos) {
		return block.getHardness();
	}

	// canOcclude: full solid block
	public boolean m_60815_() {
		return block.canOcclude();
	}

	// stand-in: whether entities collide with it
	public boolean hasCollision() {
		return block.hasCollision();
	}

	@Override
	public String toString() {
		return "Block{" + block.getName() + "}";
	}
}
