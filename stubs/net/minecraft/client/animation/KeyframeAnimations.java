// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: applies a clip's channels to the model parts at a time.
package net.minecraft.client.animation;

import java.util.List;
import java.util.Map;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
	// animate: each channel's value at the clip's time (looping clips wrap, others hold the last key), times scale, added to the part of that name
	public static void m_232319_(HierarchicalModel<?> model, AnimationDefinition definition, long ms, float scale, Vector3f cache) {
		float t = ms / 1000f;
		if (definition.f_232256_() && definition.f_232255_() > 0)
			t %= definition.f_232255_();
		final float time = t;
		for (Map.Entry<String, List<AnimationChannel>> e : definition.f_232257_().entrySet()) {
			model.m_233393_(e.getKey()).ifPresent(part -> {
				for (AnimationChannel channel : e.getValue()) {
					Keyframe[] keys = channel.keyframes();
					int from = 0;
					while (from + 1 < keys.length && keys[from + 1].timestamp() < time)
						from++;
					int to = Math.min(keys.length - 1, from + 1);
					float alpha = to == from ? 0f : Math.max(0f, Math.min(1f, (time - keys[from].timestamp()) / (keys[to].timestamp() - keys[from].timestamp())));
					keys[to].interpolation().apply(cache, alpha, keys, from, to, scale);
					channel.target().apply(part, cache);
				}
			});
		}
	}

	// degreeVec: degrees to radians
	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}

	// posVec: y is negated (model space points down)
	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	// scaleVec: stored as the offset from 1
	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) (x - 1.0), (float) (y - 1.0), (float) (z - 1.0));
	}
}
