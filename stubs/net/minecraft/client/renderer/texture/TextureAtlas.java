// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the block atlas location.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
	// LOCATION_BLOCKS
	public static final ResourceLocation f_118259_ = new ResourceLocation("textures/atlas/blocks.png");
}
