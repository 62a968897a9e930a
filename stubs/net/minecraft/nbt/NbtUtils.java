// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: block states to and from tags.
package net.minecraft.nbt;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class NbtUtils {
	// writeBlockState: {Name: "minecraft:stone"}
	public static CompoundTag m_129202_(BlockState state) {
		CompoundTag tag = new CompoundTag();
		tag.m_128359_("Name", state.m_60734_().getName().toString());
		return tag;
	}

	// readBlockState: air when the name is missing or unknown
	public static BlockState m_247651_(HolderGetter<Block> blocks, CompoundTag tag) {
		if (!tag.m_128425_("Name", 8))
			return Blocks.f_50016_.m_49966_();
		ResourceKey<Block> key = ResourceKey.m_135785_(Registries.f_256747_, new ResourceLocation(tag.m_128461_("Name")));
		return blocks.m_254902_(key).map(h -> h.m_203334_().m_49966_()).orElse(Blocks.f_50016_.m_49966_());
	}
}
