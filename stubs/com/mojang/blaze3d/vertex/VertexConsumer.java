// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: receives drawn vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	// vertex: position, colour, texture uv, overlay, light, normal
	void m_5954_(float x, float y, float z, float red, float green, float blue, float alpha, float u, float v, int overlay, int light, float nx, float ny, float nz);
}
