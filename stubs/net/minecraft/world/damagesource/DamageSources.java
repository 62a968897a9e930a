// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: the damage sources entities use.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
	private final Registry<DamageType> types;

	public DamageSources(RegistryAccess access) {
		this.types = access.m_175515_(Registries.f_268580_);
	}

	private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) {
		// The built source drops direct and keeps only causing, while Minecraft's DamageSource
		// keeps both entities.
		return new DamageSource(types.m_246971_(key), direct, causing);
	}

	public DamageSource m_269333_(LivingEntity mob) {
		return source(DamageTypes.f_268566_, mob, mob);
	}

	public DamageSource m_269418_(AbstractArrow arrow, Entity owner) {
		return source(DamageTypes.f_268534_, arrow, owner);
	}

	public DamageSource m_269390_(Entity projectile, Entity owner) {
		return source(DamageTypes.f_268556_, projectile, owner);
	}
}
