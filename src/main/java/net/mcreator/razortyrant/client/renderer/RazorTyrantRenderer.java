/*
 * Renders the Razor Tyrant mob with a model subclass that plays keyframe animations, one extra
 * texture layer and a size set per entity. The model's setup first hands each frame to an inner
 * hierarchical animator over the same root part. That animator blends the walk cycles by each limb
 * group's walk amplitude, then plays each of the entity's animation states. Only after that does
 * the base model setup run. Before drawing, the pose is scaled uniformly by a value computed from
 * the entity, so the body and the layer grow together.
 */
package net.mcreator.razortyrant.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.razortyrant.AnimUtil;
import net.mcreator.razortyrant.client.model.ModelRazor_Tyrant;
import net.mcreator.razortyrant.client.model.animations.Razor_TyrantAnimation;
import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.mcreator.razortyrant.procedures.RazorTyrantModelVisualScaleProcedure;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class RazorTyrantRenderer extends MobRenderer<RazorTyrantEntity, ModelRazor_Tyrant<RazorTyrantEntity>> {
	public RazorTyrantRenderer(EntityRendererProvider.Context context) {
		// 2f is the shadow radius, and the model is baked from the layer location registered for
		// ModelRazor_Tyrant.
		super(context, new AnimatedModel(context.m_174023_(ModelRazor_Tyrant.LAYER_LOCATION)), 2f);
		this.m_115326_(new RenderLayer<RazorTyrantEntity, ModelRazor_Tyrant<RazorTyrantEntity>>(this) {
			final ResourceLocation LAYER_TEXTURE = new ResourceLocation("razor_tyrant:textures/entities/razor_tyrant_layer.png");

			@Override
			public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int light, RazorTyrantEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
				// Second pass: the same model is drawn again into a buffer for the layer texture,
				// in full white, over the body already drawn.
				VertexConsumer vertexConsumer = bufferSource.m_6299_(RenderType.m_110488_(LAYER_TEXTURE));
				this.m_117386_().m_7695_(poseStack, vertexConsumer, light, LivingEntityRenderer.m_115338_(entity, 0.0F), 1f, 1f, 1f, 1f);
			}
		});
	}

	@Override
	protected void m_7546_(RazorTyrantEntity entity, PoseStack poseStack, float partialTickTime) {
		// Evaluated every frame, so a size change on the entity shows at once; a value of 1 keeps
		// the model's native size.
		float size = (float) RazorTyrantModelVisualScaleProcedure.execute(entity);
		poseStack.m_85841_(size, size, size);
	}

	@Override
	public ResourceLocation m_5478_(RazorTyrantEntity entity) {
		return new ResourceLocation("razor_tyrant:textures/entities/razor_tyrant.png");
	}

	private static final class AnimatedModel extends ModelRazor_Tyrant<RazorTyrantEntity> {
		private final ModelPart root;
		/**
		 * Shares the root part with the outer model, so poses set here are the ones the outer
		 * model draws.
		 */
		private final HierarchicalModel<RazorTyrantEntity> animator = new HierarchicalModel<>() {
			@Override
			public ModelPart m_142109_() {
				return AnimatedModel.this.root;
			}

			@Override
			public void m_6973_(RazorTyrantEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
				this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
				// ageInTicks includes the partial tick, so subtracting the whole tick count leaves
				// the fraction between ticks that smooths the amplitude blend.
				float tickAmount = ageInTicks - entity.f_19797_;
				// Cubic ease-out of the swing amount: 0.5 becomes 1 - 0.5³ = 0.875, so the leg
				// walk reaches near full strength early, while inputs of 0 and 1 stay unchanged.
				float easedSwingAmount = 1.0F - limbSwingAmount;
				easedSwingAmount = 1.0F - easedSwingAmount * easedSwingAmount * easedSwingAmount;
				// The walk amplitudes run from 0 to 5, where 5 means the walk animation is fully blended in;
				// the partial tick moves the blend towards 5 while the part is free and towards 0 otherwise.
				float legAmp;
				float bodyAmp;

				if (entity.isArmNotMoving()) {
					if (entity.bodyWalkAmplitude == 5) {
						bodyAmp = 1.0F;
					} else {
						// Example: at amplitude 3 with a partial tick of 0.5, the body blend is (3
						// + 0.5) / 5 = 0.7; at 5 the fixed 1.0 above keeps the tick from pushing
						// it past 1.
						bodyAmp = (entity.bodyWalkAmplitude + tickAmount) / 5;
					}
				} else {
					if (entity.bodyWalkAmplitude == 0) {
						bodyAmp = 0;
					} else {
						// Going down from amplitude 3 with the same tick gives (3 - 0.5) / 5 =
						// 0.5; at 0 the blend stays 0 instead of turning negative.
						bodyAmp = (entity.bodyWalkAmplitude - tickAmount) / 5;
					}
				}

				if (entity.isLegNotMoving()) {
					if (entity.legWalkAmplitude == 5) {
						legAmp = 1.0F;
					} else {
						legAmp = (entity.legWalkAmplitude + tickAmount) / 5;
					}
				} else {
					if (entity.legWalkAmplitude == 0) {
						legAmp = 0;
					} else {
						legAmp = (entity.legWalkAmplitude - tickAmount) / 5;
					}
				}

				// Legs use the eased swing amount and the body the raw one; each is scaled by its
				// own amplitude, so one group can leave the walk while the other keeps it.
				AnimUtil.animateWalkAmplitude(this, Razor_TyrantAnimation.walk, limbSwing, easedSwingAmount, 1.0F, legAmp);
				AnimUtil.animateWalkAmplitude(this, Razor_TyrantAnimation.walkBody, limbSwing, limbSwingAmount, 1.0F, bodyAmp);
				// Each state plays at speed 1 except leap (1.25, faster) and firstEncounter (0.75,
				// slower); later calls act after earlier ones on the same parts.
				this.m_233385_(entity.idleAnimationState, Razor_TyrantAnimation.idle, ageInTicks, 1.0F);
				this.m_233385_(entity.rightStompAnimationState, Razor_TyrantAnimation.rightStomp, ageInTicks, 1.0F);
				this.m_233385_(entity.rightSlashAnimationState, Razor_TyrantAnimation.rightSlash, ageInTicks, 1.0F);
				this.m_233385_(entity.leftSlashAnimationState, Razor_TyrantAnimation.leftSlash, ageInTicks, 1.0F);
				this.m_233385_(entity.rightChoppingAnimationState, Razor_TyrantAnimation.rightChopping, ageInTicks, 1.0F);
				this.m_233385_(entity.leftChoppingAnimationState, Razor_TyrantAnimation.leftChopping, ageInTicks, 1.0F);
				this.m_233385_(entity.shootHeadAnimationState, Razor_TyrantAnimation.shootHead, ageInTicks, 1.0F);
				this.m_233385_(entity.rightLowStabAnimationState, Razor_TyrantAnimation.rightLowStab, ageInTicks, 1.0F);
				this.m_233385_(entity.leftLowStabAnimationState, Razor_TyrantAnimation.leftLowStab, ageInTicks, 1.0F);
				this.m_233385_(entity.rightUpStabAnimationState, Razor_TyrantAnimation.rightUpStab, ageInTicks, 1.0F);
				this.m_233385_(entity.leftUpStabAnimationState, Razor_TyrantAnimation.leftUpStab, ageInTicks, 1.0F);
				this.m_233385_(entity.leapAnimationState, Razor_TyrantAnimation.leap, ageInTicks, 1.25F);
				this.m_233385_(entity.firstEncounterAnimationState, Razor_TyrantAnimation.firstEncounter, ageInTicks, 0.75F);
			}
		};

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		@Override
		public void m_6973_(RazorTyrantEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// The animator runs first, so the base model's own setup acts on parts that are
			// already animated.
			this.animator.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
			super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		}
	}
}
