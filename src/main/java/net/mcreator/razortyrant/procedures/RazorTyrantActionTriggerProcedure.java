/*
 * Picks and starts the tyrant's next attack, deciding only when f_19797_ is a multiple of 3 and
 * never while the first-encounter animation plays. It needs a current Mob target or a collision,
 * measures flat distance between positions each shifted by four times their m_20184_ vector, and
 * draws one random number that chooses among leap, stomp and arm attacks by distance and height
 * window. The chosen move is started through SetActionStateTrueProcedure or its arm variants,
 * whose indices the playback condition procedures and RazorTyrantActionProgressProcedure read
 * afterwards. A separate check on the same roll may also fire a projectile.
 */
package net.mcreator.razortyrant.procedures;

import net.mcreator.razortyrant.entity.TyrantProjectileEntity;
import net.mcreator.razortyrant.init.RazorTyrantModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class RazorTyrantActionTriggerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		boolean collided = false;
		double distance = 0;
		double heightDifference = 0;
		double randomAction = 0;
		double aimX = 0;
		double aimY = 0;
		double aimZ = 0;
		if (entity.f_19797_ % 3 == 0) {
			// collided needs both f_19862_ and the f_46132_ game rule, so with that rule off the
			// tyrant acts only against a Mob target.
			collided = entity.f_19862_ && (world.m_6106_().m_5470_().m_46207_(GameRules.f_46132_));
			if (!RazorTyrantFirstEncounterPlaybackConditionProcedure.execute(entity)) {
				if (collided || ((entity instanceof Mob _entity ? _entity.m_5448_() : null) != null)) {
					// With no target, the collision path makes the tyrant its own target; every
					// arm branch then bypasses its height window through collided, so the roll
					// alone decides: under 0.325 slash, under 0.55 chop, under 0.725 low stab,
					// otherwise up stab.
					target = ((entity instanceof Mob _entity ? _entity.m_5448_() : null) == null ? entity : (entity instanceof Mob _entity ? _entity.m_5448_() : null));
					heightDifference = target.m_20186_() - y;
					distance = CalculateDistanceFlatProcedure.execute(x + (entity.m_20184_().m_7096_() * 4), target.m_20185_() + (target.m_20184_().m_7096_() * 4), z + (entity.m_20184_().m_7094_() * 4),
							target.m_20189_() + (target.m_20184_().m_7094_() * 4));
					randomAction = Math.random();
					// Reach is half the sum of both m_20205_ values plus 1.5 times the tyrant's:
					// values 4 and 1 give 2.5 + 6 = 8.5. A collision always takes the melee path.
					if (!(distance <= (entity.m_20205_() + target.m_20205_()) * 0.5 + entity.m_20205_() * 1.5) && !collided) {
						// out of melee reach: occasionally leap toward the target
						if (randomAction > 0.9 && entity.m_20096_()) {
							// A leap starts only if neither a leap nor a stomp is playing; it
							// turns toward the target, pushes the tyrant by twice the x and z of
							// m_20154_ and 0.3 upward, then marks index 2.
							if (!RazorTyrantLeapPlaybackConditionProcedure.execute(entity)) {
								if (!RazorTyrantRightStompPlaybackConditionProcedure.execute(entity)) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
									if (entity instanceof Mob _entity)
										_entity.m_21573_().m_26573_();
									entity.m_5997_(entity.m_20154_().f_82479_ * 2, 0.3, entity.m_20154_().f_82481_ * 2);
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
													SoundSource.HOSTILE, 1.5F, 2);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE,
													1.5F, 2, false);
										}
									}
									SetActionStateTrueProcedure.execute(entity, 2);
								}
							}
						}
					} else if (randomAction < 0.1 && !collided && !RazorTyrantRightStompPlaybackConditionProcedure.execute(entity)
							&& heightDifference > entity.m_20205_() * -0.5 - target.m_20206_() && heightDifference < entity.m_20205_() * 0.75) {
						// Inside reach, a roll under 0.1 stomps when heightDifference lies between
						// -0.5 tyrant widths minus the target's m_20206_ and 0.75 widths; no stomp
						// starts while one plays or after a collision.
						if (entity instanceof Mob _entity)
							_entity.m_21573_().m_26573_();
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y + entity.m_20205_(), z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.piston.extend")), SoundSource.HOSTILE, 1.5F, 0.5F);
							} else {
								_level.m_7785_(x, y + entity.m_20205_(), z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.piston.extend")),
										SoundSource.HOSTILE, 1.5F, 0.5F, false);
							}
						}
						SetActionStateTrueProcedure.execute(entity, 0);
					} else if (randomAction < 0.325 && (heightDifference > entity.m_20205_() * 1.5 - target.m_20206_() && heightDifference < entity.m_20205_() * 2.5 || collided)) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
						// The right arm is preferred; the left starts the same attack only while
						// the right one is playing, and if both are busy nothing starts.
						if (!RazorTyrantRightSlashPlaybackConditionProcedure.execute(entity)) {
							SetRightArmActionStateTrueProcedure.execute(entity, 0);
						} else if (!RazorTyrantLeftSlashPlaybackConditionProcedure.execute(entity)) {
							SetLeftArmActionStateTrueProcedure.execute(entity, 0);
						}
					} else if (randomAction < 0.55 && (heightDifference > entity.m_20205_() * 0.75 - target.m_20206_() && heightDifference < entity.m_20205_() * 2.25 || collided)) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
						if (!RazorTyrantRightChoppingPlaybackConditionProcedure.execute(entity)) {
							SetRightArmActionStateTrueProcedure.execute(entity, 1);
						} else if (!RazorTyrantLeftChoppingPlaybackConditionProcedure.execute(entity)) {
							SetLeftArmActionStateTrueProcedure.execute(entity, 1);
						}
					} else if (randomAction < 0.725 && (heightDifference > entity.m_20205_() * 0.375 - target.m_20206_() && heightDifference < entity.m_20205_() * 1.625 || collided)) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
						if (!RazorTyrantRightLowStabPlayBackConditionProcedure.execute(entity)) {
							SetRightArmActionStateTrueProcedure.execute(entity, 2);
						} else if (!RazorTyrantLeftLowStabPlayBackConditionProcedure.execute(entity)) {
							SetLeftArmActionStateTrueProcedure.execute(entity, 2);
						}
					} else if (randomAction < 1 && (heightDifference > entity.m_20205_() * 2 - target.m_20206_() && heightDifference < entity.m_20205_() * 3.75 || collided)) {
						entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
						if (!RazorTyrantRightUpStabPlayBackConditionProcedure.execute(entity)) {
							SetRightArmActionStateTrueProcedure.execute(entity, 3);
						} else if (!RazorTyrantLeftUpStabPlayBackConditionProcedure.execute(entity)) {
							SetLeftArmActionStateTrueProcedure.execute(entity, 3);
						}
					}
					// The shot check is separate from the chain, so a roll under 0.2 can start a
					// melee move and a shot in the same call, while a leap roll above 0.9 never
					// coincides with a shot.
					if (randomAction < 0.2 && !collided) {
						if (!RazorTyrantHeadShootPlaybackConditionProcedure.execute(entity)) {
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
							// This distance uses the shifted x and z but the target's current
							// m_20186_, and it feeds both the arc and the speed.
							distance = CalculateDistanceProcedure.execute(x, target.m_20185_() + (target.m_20184_().m_7096_() * 4), y, target.m_20186_(), z,
									target.m_20189_() + (target.m_20184_().m_7094_() * 4));
							// aim at the predicted target position, arcing higher for longer shots
							aimX = target.m_20185_() + (target.m_20184_().m_7096_() * 4) - x;
							// Distance 20 raises the aim point by 4 above the target's height,
							// measured from the launch height of 2.5 m_20205_ above y.
							aimY = distance * 0.2 + target.m_20186_() - (y + entity.m_20205_() * 2.5);
							aimZ = target.m_20189_() + (target.m_20184_().m_7094_() * 4) - z;
							if (world instanceof ServerLevel projectileLevel) {
								// The helper builds a TyrantProjectileEntity owned by the tyrant
								// with damage 0 and knockback 0 and passes true to m_20225_; it
								// runs only on a ServerLevel, while the launch sound below plays
								// on either side.
								Projectile entityToSpawn = new Object() {
									public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
										AbstractArrow entityToSpawn = new TyrantProjectileEntity(RazorTyrantModEntities.TYRANT_PROJECTILE.get(), level);
										entityToSpawn.m_5602_(shooter);
										entityToSpawn.m_36781_(damage);
										entityToSpawn.m_36735_(knockback);
										entityToSpawn.m_20225_(true);
										return entityToSpawn;
									}
								}.getArrow(projectileLevel, entity, 0, 0);
								entityToSpawn.m_6034_(x, y + entity.m_20205_() * 2.5, z);
								// Speed is 1 + sqrt(distance) * 0.2, so distance 25 gives 2.0; 5
								// is passed as the last argument.
								entityToSpawn.m_6686_(CalculateVectorXProcedure.execute(aimX, aimY, aimZ), CalculateVectorYProcedure.execute(aimX, aimY, aimZ),
										CalculateVectorZProcedure.execute(aimX, aimY, aimZ), (float) (1 + Math.sqrt(distance) * 0.2), 5);
								projectileLevel.m_7967_(entityToSpawn);
							}
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y + entity.m_20206_(), z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.HOSTILE, 1.5F, 2);
								} else {
									_level.m_7785_(x, y + entity.m_20206_(), z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.launch")), SoundSource.HOSTILE, 1.5F,
											2, false);
								}
							}
							// The head action is marked only after the shot is launched, so the
							// check above blocks a second shot until it ends.
							SetActionStateTrueProcedure.execute(entity, 1);
						}
					}
				}
			}
		}
	}
}
