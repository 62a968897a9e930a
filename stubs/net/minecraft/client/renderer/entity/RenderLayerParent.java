// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a renderer that owns layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
	// getModel
	M m_7200_();

	// getTextureLocation
	ResourceLocation m_5478_(T entity);
}
