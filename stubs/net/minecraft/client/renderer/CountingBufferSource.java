// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a buffer source that counts the vertices drawn
// per render type and keeps their bounding box, so the example can see what was drawn.
package net.minecraft.client.renderer;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Vector3f;

public class CountingBufferSource implements MultiBufferSource {
	private final Map<RenderType, Integer> counts = new LinkedHashMap<>();
	public final Vector3f min = new Vector3f(Float.POSITIVE_INFINITY);
	public final Vector3f max = new Vector3f(Float.NEGATIVE_INFINITY);

	@Override
	public VertexConsumer m_6299_(RenderType renderType) {
		counts.putIfAbsent(renderType, 0);
		return (x, y, z, r, g, b, a, u, v, overlay, light, nx, ny, nz) -> {
			counts.merge(renderType, 1, Integer::sum);
			min.min(new Vector3f(x, y, z));
			max.max(new Vector3f(x, y, z));
		};
	}

	public Map<RenderType, Integer> getCounts() {
		return counts;
	}

	public int getCount(RenderType renderType) {
		return counts.getOrDefault(renderType, 0);
	}
}
