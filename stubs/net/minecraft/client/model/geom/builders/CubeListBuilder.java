// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: collects a part's boxes with texture offset and mirror flag.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	public record Box(int u, int v, float x, float y, float z, float w, float h, float d, float grow, boolean mirror) {
	}

	final List<Box> boxes = new ArrayList<>();
	private int u, v;
	private boolean mirror;

	// create
	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	// texOffs
	public CubeListBuilder m_171514_(int u, int v) {
		this.u = u;
		this.v = v;
		return this;
	}

	// mirror
	public CubeListBuilder m_171480_() {
		return m_171555_(true);
	}

	// mirror(boolean)
	public CubeListBuilder m_171555_(boolean mirror) {
		this.mirror = mirror;
		return this;
	}

	// addBox
	public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) {
		boxes.add(new Box(u, v, x, y, z, w, h, d, deformation.grow, mirror));
		return this;
	}
}
