/*
 * Draws a block projectile as the block state it carries. Each frame the carried state is read
 * from the entity, the pose stack is shifted so the unit block model lines up with the entity, the
 * block is drawn through the client's block render dispatcher, and the pose is restored before the
 * base renderer runs.
 */
package net.mcreator.razortyrant.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.razortyrant.entity.BlockProjectileEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;

public class BlockProjectileRenderer extends EntityRenderer<BlockProjectileEntity> {
	/**
	 * Fetched once from the client singleton when the renderer is built, then reused for every
	 * frame.
	 */
	BlockRenderDispatcher renderDispatcher = Minecraft.m_91087_().m_91289_();

	public BlockProjectileRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	@Override
	public void m_7392_(BlockProjectileEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		BlockState state = entityIn.getCarriedBlock();
		poseStack.m_85836_(); // push matrix

		// This +0.5 and the -0.5 below cancel vertically, and the two Y rotations cancel each
		// other, so the net effect is only a horizontal half-block shift of the model's corner.
		poseStack.m_252880_(0.0f, 0.5f, 0.0f);

		// rotate 90 degrees clockwise around the Y axis
		poseStack.m_252781_(Axis.f_252436_.m_252977_(-90.0f));

		// shift to the block's corner and turn back 90 degrees around the Y axis
		poseStack.m_252880_(-0.5F, -0.5F, 0.5F);
		poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F));

		// Draws with no overlay tint, empty model data and the packed light passed in.
		renderDispatcher.renderSingleBlock(state, poseStack, bufferIn, packedLightIn, OverlayTexture.f_118083_, ModelData.EMPTY, null);

		poseStack.m_85849_(); // pop matrix
		// The pose is popped before calling super, so the base renderer works in the entity's
		// unshifted frame.
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(BlockProjectileEntity entity) {
		return TextureAtlas.f_118259_;
	}
}
