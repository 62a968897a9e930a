// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: names how vertices are drawn (kind + texture).
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, String texture) {
	// entityCutoutNoCull: the usual entity model type
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", String.valueOf(texture));
	}

	// eyes: a glowing texture layer
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", String.valueOf(texture));
	}

	// solid block geometry on the block atlas
	public static RenderType solid() {
		return new RenderType("solid", "minecraft:textures/atlas/blocks.png");
	}

	@Override
	public String toString() {
		return name + "[" + texture + "]";
	}
}
