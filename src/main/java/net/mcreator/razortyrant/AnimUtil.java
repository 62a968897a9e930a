package net.mcreator.razortyrant;

import org.joml.Vector3f;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.HierarchicalModel;

public class AnimUtil {
	private static final Vector3f ANIMATION_VECTOR_CACHE = new Vector3f();

	/**
	 * Plays a walk clip as the game's own walk animation does (time from limbSwing, weight from
	 * limbSwingAmount, at most 1), with the weight multiplied by amplitude (0 to 1).
	 */
	public static void animateWalkAmplitude(HierarchicalModel<?> model, AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxSpeed, float amplitude) {
		long time = (long) (limbSwing * 50.0F * maxSpeed);
		float weight = Math.min(limbSwingAmount, 1.0F) * amplitude;
		KeyframeAnimations.m_232319_(model, definition, time, weight, ANIMATION_VECTOR_CACHE);
	}
}
