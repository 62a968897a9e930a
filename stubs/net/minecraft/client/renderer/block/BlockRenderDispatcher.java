// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: draws a block state as one full cube.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class BlockRenderDispatcher {
	// the unit cube, 0..1 on each axis (16 pixels)
	private static final ModelPart.Cube BLOCK = new ModelPart.Cube(0, 0, 0, 0, 0, 16, 16, 16, 0, false, 64, 32);

	// Forge's renderSingleBlock: air draws nothing, any other state its cube (24 vertices) into renderType (solid when null)
	public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource buffers, int light, int overlay, ModelData modelData, RenderType renderType) {
		if (state == null || state.m_60795_())
			return;
		BLOCK.draw(poseStack.m_85850_(), buffers.m_6299_(renderType != null ? renderType : RenderType.solid()), light, overlay, 1f, 1f, 1f, 1f);
	}
}
