// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: holds the root part of a mesh.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(new ArrayList<>(), PartPose.ZERO);

	// getRoot
	public PartDefinition m_171576_() {
		return root;
	}
}
