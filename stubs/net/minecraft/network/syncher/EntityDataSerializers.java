// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the synched value kinds the mod uses.
package net.minecraft.network.syncher;

import java.util.Optional;

import net.minecraft.world.level.block.state.BlockState;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Float> f_135029_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Optional<BlockState>> f_268618_ = new EntityDataSerializer<>() {
	};
}
