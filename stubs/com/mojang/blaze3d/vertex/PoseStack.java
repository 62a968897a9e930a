// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a stack of pose matrices on joml.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
	private final Deque<Pose> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.add(new Pose(new Matrix4f(), new Matrix3f()));
	}

	// translate
	public void m_252880_(float x, float y, float z) {
		m_85850_().pose.translate(x, y, z);
	}

	// scale; the normal matrix takes the inverse scale, kept at unit size
	public void m_85841_(float x, float y, float z) {
		Pose p = m_85850_();
		p.pose.scale(x, y, z);
		if (x == y && y == z) {
			if (x < 0)
				p.normal.scale(-1f);
		} else {
			float ix = 1f / x, iy = 1f / y, iz = 1f / z;
			float k = (float) Math.cbrt(1.0 / (ix * iy * iz));
			p.normal.scale(k * ix, k * iy, k * iz);
		}
	}

	// mulPose
	public void m_252781_(Quaternionf rotation) {
		Pose p = m_85850_();
		p.pose.rotate(rotation);
		p.normal.rotate(rotation);
	}

	// pushPose
	public void m_85836_() {
		Pose p = m_85850_();
		poses.addLast(new Pose(new Matrix4f(p.pose), new Matrix3f(p.normal)));
	}

	// popPose
	public void m_85849_() {
		poses.removeLast();
	}

	// last
	public Pose m_85850_() {
		return poses.getLast();
	}

	public static final class Pose {
		final Matrix4f pose;
		final Matrix3f normal;

		Pose(Matrix4f pose, Matrix3f normal) {
			this.pose = pose;
			this.normal = normal;
		}

		// pose matrix
		public Matrix4f m_252922_() {
			return pose;
		}

		// normal matrix
		public Matrix3f m_252943_() {
			return normal;
		}
	}
}
