// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: draws the entity's item as one flat quad.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import org.joml.Matrix4f;
import org.joml.Vector4f;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	private final float scale;
	private final boolean fullBright;

	public ThrownItemRenderer(EntityRendererProvider.Context context, float scale, boolean fullBright) {
		super(context);
		this.scale = scale;
		this.fullBright = fullBright;
	}

	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		this(context, 1.0F, false);
	}

	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
		if (entity.m_7846_() != null) {
			poseStack.m_85836_();
			poseStack.m_85841_(scale, scale, scale);
			// Fixed half turn only; the game also turns the item toward the camera.
			poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F));
			Matrix4f m = poseStack.m_85850_().m_252922_();
			VertexConsumer vc = buffers.m_6299_(RenderType.m_110458_(m_5478_(entity)));
			int light = fullBright ? 0xF000F0 : packedLight;
			// Draws one quad spanning the whole block atlas, where the game draws the item's own
			// model.
			float[][] corners = {{-0.25f, 0f, 0f, 1f}, {0.25f, 0f, 1f, 1f}, {0.25f, 0.5f, 1f, 0f}, {-0.25f, 0.5f, 0f, 0f}};
			for (float[] c : corners) {
				Vector4f p = m.transform(new Vector4f(c[0], c[1], 0f, 1f));
				vc.m_5954_(p.x, p.y, p.z, 1f, 1f, 1f, 1f, c[2], c[3], OverlayTexture.f_118083_, light, 0f, 1f, 0f);
			}
			poseStack.m_85849_();
		}
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffers, packedLight);
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return TextureAtlas.f_118259_;
	}
}
