// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: small maths helpers.
package net.minecraft.util;

public class Mth {
	// wrapDegrees into [-180, 180)
	public static float m_14177_(float deg) {
		float d = deg % 360.0F;
		if (d >= 180.0F)
			d -= 360.0F;
		if (d < -180.0F)
			d += 360.0F;
		return d;
	}
}
