// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: finds the entity a projectile meets on its way.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	// getEntityHitResult: among the entities in the search box that pass the filter, the one nearest to
	// from whose box (grown by 0.3) meets the segment from..to
	@Nullable
	public static EntityHitResult m_37304_(Level level, Entity projectile, Vec3 from, Vec3 to, AABB searchBox, Predicate<Entity> filter) {
		EntityHitResult nearest = null;
		double best = Double.MAX_VALUE;
		for (Entity e : level.m_45933_(projectile, searchBox)) {
			if (!filter.test(e))
				continue;
			Optional<Vec3> at = e.m_20191_().m_82400_(0.3).m_82371_(from, to);
			if (at.isPresent() && from.m_82557_(at.get()) < best) {
				best = from.m_82557_(at.get());
				nearest = new EntityHitResult(e, at.get());
			}
		}
		return nearest;
	}
}
