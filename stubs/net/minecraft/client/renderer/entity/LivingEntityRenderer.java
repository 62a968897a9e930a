// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: poses a living entity's model from its walk, age
// and head angles, then draws the model and its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_; // model
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>(); // layers

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.f_115290_ = model;
	}

	// addLayer
	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return f_115291_.add(layer);
	}

	@Override
	public M m_7200_() {
		return f_115290_;
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		poseStack.m_85836_();
		float bodyRot = entity.f_20883_;
		float netHeadYaw = entity.f_20885_ - bodyRot;
		netHeadYaw -= 360f * Math.round(netHeadYaw / 360f);
		float headPitch = entity.m_146909_();
		float ageInTicks = entity.f_19797_ + partialTicks;
		// face the body's yaw, flip into model space (y down), let the subclass scale, then lift the model's 24 px origin to the feet
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180f - bodyRot));
		poseStack.m_85841_(-1f, -1f, 1f);
		m_7546_(entity, poseStack, partialTicks);
		poseStack.m_252880_(0f, -1.501f, 0f);
		float limbSwingAmount = Math.min(entity.f_267362_.m_267711_(partialTicks), 1f);
		float limbSwing = entity.f_267362_.m_267756_(partialTicks);
		f_115290_.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		f_115290_.m_7695_(poseStack, buffers.m_6299_(RenderType.m_110458_(m_5478_(entity))), packedLight, m_115338_(entity, 0f), 1f, 1f, 1f, 1f);
		for (RenderLayer<T, M> layer : f_115291_)
			layer.m_6494_(poseStack, buffers, packedLight, entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
		poseStack.m_85849_();
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffers, packedLight);
	}

	// scale: hook for subclasses, nothing by default
	protected void m_7546_(T entity, PoseStack poseStack, float partialTickTime) {
	}

	// getOverlayCoords: white flash amount as u, red (v 3) while just hurt or dead, else v 10; packed u | v << 16
	public static int m_115338_(LivingEntity entity, float whiteOverlayProgress) {
		boolean hurt = entity.f_19802_ > 10 || entity.m_21223_() <= 0;
		return (int) (whiteOverlayProgress * 15f) | (hurt ? 3 : 10) << 16;
	}
}
