// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: an item as a stack (no count here).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class ItemStack {
	private final Item item;

	public ItemStack(ItemLike item) {
		this.item = item == null ? null : item.m_5456_();
	}

	public Item m_41720_() {
		return item;
	}
}
