// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the registries a level reaches (blocks and damage types).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class RegistryAccess {
	// stand-in: the one registry set every level shares
	public static final RegistryAccess BUILTIN = new RegistryAccess();
	private final Map<ResourceKey<?>, Registry<?>> registries = new HashMap<>();

	private RegistryAccess() {
		Registry<Block> blocks = new Registry<>(Registries.f_256747_);
		for (Block b : Blocks.ALL)
			blocks.register(b.getName(), b);
		registries.put(Registries.f_256747_, blocks);
		Registry<DamageType> types = new Registry<>(Registries.f_268580_);
		for (ResourceKey<DamageType> k : DamageTypes.ALL)
			types.register(k.m_135782_(), new DamageType(k.m_135782_().m_135815_()));
		registries.put(Registries.f_268580_, types);
	}

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
		Registry<E> r = (Registry<E>) registries.get(key);
		if (r == null)
			throw new IllegalStateException("Missing registry: " + key);
		return r;
	}
}
