// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: an entity that shows an item (drawn by ThrownItemRenderer).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.item.ItemStack;

public interface ItemSupplier {
	// getItem
	ItemStack m_7846_();
}
