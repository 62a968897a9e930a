// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a target (rotation/position/scale) and its keys.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public static class Targets {
		public static final Target f_232250_ = ModelPart::offsetPos; // POSITION
		public static final Target f_232251_ = ModelPart::offsetRotation; // ROTATION
		public static final Target f_232252_ = ModelPart::offsetScale; // SCALE
	}

	public interface Interpolation {
		// writes into dest the value between keys[from] and keys[to] at alpha (0..1), times scale
		Vector3f apply(Vector3f dest, float alpha, Keyframe[] keys, int from, int to, float scale);
	}

	public static class Interpolations {
		// LINEAR
		public static final Interpolation f_232230_ = (dest, alpha, keys, from, to, scale) -> keys[from].target().lerp(keys[to].target(), alpha, dest).mul(scale);
		// CATMULLROM: through the neighbouring keys too
		public static final Interpolation f_232229_ = (dest, alpha, keys, from, to, scale) -> {
			Vector3f p0 = keys[Math.max(0, from - 1)].target(), p1 = keys[from].target(), p2 = keys[to].target(), p3 = keys[Math.min(keys.length - 1, to + 1)].target();
			return dest.set(catmull(alpha, p0.x, p1.x, p2.x, p3.x), catmull(alpha, p0.y, p1.y, p2.y, p3.y), catmull(alpha, p0.z, p1.z, p2.z, p3.z)).mul(scale);
		};

		private static float catmull(float t, float a, float b, float c, float d) {
			return 0.5f * (2f * b + (c - a) * t + (2f * a - 5f * b + 4f * c - d) * t * t + (3f * b - a - 3f * c + d) * t * t * t);
		}
	}
}
