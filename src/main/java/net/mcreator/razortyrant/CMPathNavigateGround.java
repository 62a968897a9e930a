/*
 * Ground navigation for the tyrant that adds nothing to GroundPathNavigation; its constructor only
 * passes the mob and level on.
 */
package net.mcreator.razortyrant;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.Level;

/**
 * The tyrant's ground navigation, created by RazorTyrantEntity.m_6037_.
 */
public class CMPathNavigateGround extends GroundPathNavigation {
	public CMPathNavigateGround(Mob mob, Level level) {
		super(mob, level);
	}
}
