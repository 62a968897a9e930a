// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: rotations about the axes as joml quaternions.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
	Axis f_252436_ = rad -> new Quaternionf().rotationY(rad); // YP

	Quaternionf rotation(float radians);

	// rotationDegrees
	default Quaternionf m_252977_(float degrees) {
		return rotation((float) Math.toRadians(degrees));
	}
}
