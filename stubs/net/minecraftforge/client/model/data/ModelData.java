// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: extra model data (always empty here).
package net.minecraftforge.client.model.data;

public final class ModelData {
	public static final ModelData EMPTY = new ModelData();

	private ModelData() {
	}
}
