// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a block kind with a hardness; a single state each.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
	private final ResourceLocation name;
	private final float hardness;
	private final boolean canOcclude, hasCollision;
	private final BlockState defaultState;
	private Item item;

	// stand-in constructor: name, hardness (-1 unbreakable), full solid block, blocks movement
	public Block(String name, float hardness, boolean canOcclude, boolean hasCollision) {
		this.name = new ResourceLocation(name);
		this.hardness = hardness;
		this.canOcclude = canOcclude;
		this.hasCollision = hasCollision;
		this.defaultState = new BlockState(this);
	}

	public BlockState m_49966_() {
		return defaultState;
	}

	// stand-in accessors
	public ResourceLocation getName() {
		return name;
	}

	public float getHardness() {
		return hardness;
	}

	public boolean canOcclude() {
		return canOcclude;
	}

	public boolean hasCollision() {
		return hasCollision;
	}

	@Override
	public Item m_5456_() {
		if (item == null)
			item = new Item(new Item.Properties());
		return item;
	}

	// getId: the state's index in Blocks.ALL, -1 for null
	public static int m_49956_(BlockState state) {
		return state == null ? -1 : Blocks.ALL.indexOf(state.m_60734_());
	}

	@Override
	public String toString() {
		return "Block{" + name + "}";
	}
}
