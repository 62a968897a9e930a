/*
 * Runs a right-arm attack as a small state machine over repeated calls, stored in the entity's
 * persistent data as a counter and a progress flag. When the counter exceeds attackOccurTime, a
 * single strike lands distance blocks along yawInput: the attacker is nudged forward, a trident
 * sound plays, entities in a box take damage, and, if the game rule permits, blocks are destroyed
 * or thrown. Past attackEndTime the keys reset and the right-arm state for attacktype is cleared.
 */
package net.mcreator.razortyrant.procedures;

import java.util.List;

import net.mcreator.razortyrant.entity.BlockProjectileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class BasicRightAttackProgressProcedure {
	/**
	 * The caller chooses the key names in progress and ticks, so concurrent attacks do not share
	 * state.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double attackEndTime, double attackOccurTime,
			double attacktype, double distance, double width, double yEnd, double yStart, double yawInput, String progress, String ticks) {
		if (entity == null || progress == null || ticks == null)
			return;
		double modX = 0;
		double modZ = 0;
		double offsetX = 0;
		double offsetY = 0;
		double offsetZ = 0;
		double hardness = 0;
		BlockState blockstate = Blocks.f_50016_.m_49966_();
		entity.getPersistentData().m_128347_(ticks, (entity.getPersistentData().m_128459_(ticks) + 1));
		// The flag check limits the strike to one per cycle, because progress becomes 1 before
		// anything else happens.
		if (entity.getPersistentData().m_128459_(ticks) > attackOccurTime && entity.getPersistentData().m_128459_(progress) == 0) {
			entity.getPersistentData().m_128347_(progress, 1);
			// Yaw 90 gives a view vector of (-1, 0), so distance 2 puts the centre at (x - 2, z).
			modX = x + CalculateViewVectorXProcedure.execute(yawInput) * distance;
			modZ = z + CalculateViewVectorZProcedure.execute(yawInput) * distance;
			entity.m_5997_(CalculateViewVectorXProcedure.execute(yawInput) * 0.3, 0, CalculateViewVectorZProcedure.execute(yawInput) * 0.3);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(modX, y + yStart, modZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")),
							SoundSource.HOSTILE, 1.5F, 0.5F);
				} else {
					_level.m_7785_(modX, y + yStart, modZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.throw")), SoundSource.HOSTILE, 1.5F, 0.5F,
							false);
				}
			}
			{
				// The damage box is width across X and Z around the centre, from y + yStart up to
				// y + yEnd. Damage is the attacker's Attributes.f_22281_ value, or 0 if it lacks
				// that attribute or is not a LivingEntity.
				List<Entity> _entfound = world.m_45933_(entity,
						new AABB(modX + width * 0.5, y + yStart, modZ + width * 0.5, modX - width * 0.5, y + yEnd, modZ - width * 0.5));
				for (Entity entityiterator : _entfound) {
					entityiterator.f_19802_ = 0;
					entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
							(float) (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt.m_21051_(Attributes.f_22281_).m_22135_() : 0));
				}
			}
			if (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_)) {
				modX = Math.floor(modX);
				modZ = Math.floor(modZ);
				// The block scan reaches twice as far as the damage box: width 1 gives offsets -1,
				// 0 and 1. Heights count from y, with (yEnd - yStart) * 1.5 as the limit, so a
				// span of 2 scans 0 to 3.
				for (offsetX = width * -1; offsetX <= width; offsetX++) {
					for (offsetY = 0; offsetY <= (yEnd - yStart) * 1.5; offsetY++) {
						for (offsetZ = width * -1; offsetZ <= width; offsetZ++) {
							blockstate = world.m_8055_(BlockPos.m_274561_(modX + offsetX, y + offsetY, modZ + offsetZ));
							if (!(world.m_46859_(BlockPos.m_274561_(modX + offsetX, y + offsetY, modZ + offsetZ)) || blockstate.m_60734_() instanceof LiquidBlock)) {
								hardness = world.m_8055_(BlockPos.m_274561_(modX + offsetX, y + offsetY, modZ + offsetZ)).m_60800_(world,
										BlockPos.m_274561_(modX + offsetX, y + offsetY, modZ + offsetZ));
								// Chance is 0.9 / hardness for positive hardness: hardness 3
								// breaks 30% of the time, while 0 or negative never breaks.
								if (hardness > 0 && Math.random() * hardness < 0.9) {
									if (world.m_8055_(BlockPos.m_274561_(modX + offsetX, y + offsetY, modZ + offsetZ)).m_60815_()) {
										{
											var projectile = BlockProjectileEntity.shoot((Level) world, (LivingEntity) entity, world.m_213780_(), 1.0f, modX + offsetX, y + offsetY, modZ + offsetZ);
											projectile.setCarriedBlock(blockstate);
										}
										world.m_7731_(BlockPos.m_274561_(modX + offsetX, y + offsetY, modZ + offsetZ), Blocks.f_50016_.m_49966_(), 3);
									} else {
										world.m_46961_(BlockPos.m_274561_(modX + offsetX, y + offsetY, modZ + offsetZ), false);
									}
								}
							}
						}
					}
				}
			}
		} else if (entity.getPersistentData().m_128459_(ticks) > attackEndTime && entity.getPersistentData().m_128459_(progress) == 1) {
			// Only reachable on a later call than the strike. Resetting both keys to 0 readies the
			// next cycle.
			entity.getPersistentData().m_128347_(ticks, 0);
			entity.getPersistentData().m_128347_(progress, 0);
			SetRightArmActionStateFalseProcedure.execute(entity, attacktype);
		}
	}
}
