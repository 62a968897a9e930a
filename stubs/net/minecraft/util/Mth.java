// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: small maths helpers.
package net.minecraft.util;

public class Mth {
	public static float m_14031_(float a) {
		return (float) Math.sin(a);
	}

	public static float m_14089_(float a) {
		return (float) Math.cos(a);
	}

	public static float m_14116_(float v) {
		return (float) Math.sqrt(v);
	}

	// wrapDegrees into [-180, 180)
	public static float m_14177_(float deg) {
		float d = deg % 360.0F;
		if (d >= 180.0F)
			d -= 360.0F;
		if (d < -180.0F)
			d += 360.0F;
		return d;
	}

	public static float m_14036_(float v, float min, float max) {
		return v < min ? min : Math.min(v, max);
	}

	public static double m_14008_(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static float m_14179_(float t, float a, float b) {
		return a + t * (b - a);
	}

	public static double m_14139_(double t, double a, double b) {
		return a + t * (b - a);
	}
}
