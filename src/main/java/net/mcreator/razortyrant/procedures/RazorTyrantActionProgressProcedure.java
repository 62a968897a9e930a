/*
 * Advances the tyrant's running attack animations one step per call and applies their in-world
 * effects at fixed counts. Three synced states gate three groups: the action state drives the
 * stomp, head, leap and first-encounter timers, and the right- and left-arm states hand their four
 * attacks each to BasicRightAttackProgressProcedure and BasicLeftAttackProgressProcedure. Each
 * timer is a counter in the entity's persistent data under its own key, and a playback condition
 * procedure decides whether it runs. When a timer passes its limit its counter is zeroed and
 * SetActionStateFalseProcedure clears that action's index.
 */
package net.mcreator.razortyrant.procedures;

import java.util.List;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class RazorTyrantActionProgressProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// stompingScale is reread from the entity's m_20205_ value before each box is built, so
		// every stomp box and every arm reach argument scales with it.
		double stompingScale = 0;
		if (((entity instanceof RazorTyrantEntity _datEntI ? _datEntI.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState) : 0) != 0)) {
			if (RazorTyrantRightStompPlaybackConditionProcedure.execute(entity)) {
				entity.getPersistentData().m_128347_("legTicks", (entity.getPersistentData().m_128459_("legTicks") + 1));
				// The stomp runs as three phases ordered by legActionProgress 0, 1, 2, and the
				// progress check lets each phase fire once even though legTicks keeps rising;
				// counting from zero, the first hit fires on the 14th call, the shockwave on the
				// 15th and the reset on the 28th.
				if (entity.getPersistentData().m_128459_("legTicks") > 13 && entity.getPersistentData().m_128459_("legActionProgress") == 0) {
					entity.getPersistentData().m_128347_("legActionProgress", 1);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")),
									SoundSource.HOSTILE, 1.5F, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.strong")), SoundSource.HOSTILE,
									1.5F, 1, false);
						}
					}
					stompingScale = entity.m_20205_();
					// The first box is centred on the point ahead of the tyrant given by
					// CalculateViewVectorX/Z of its yaw times stompingScale, reaching
					// stompingScale * 0.5 to each side; with stompingScale 2 it spans 1 each way
					// horizontally and from y - 0.6 to y + 1. AABB orders its corners, so listing
					// the larger corner first still gives the same box.
					for (Entity entityiterator : world.m_45933_(entity, new AABB(
							x + (CalculateViewVectorXProcedure.execute(entity.m_146908_()) * stompingScale) + (stompingScale * 0.5), y - (stompingScale * 0.3),
							z + (CalculateViewVectorZProcedure.execute(entity.m_146908_()) * stompingScale) + (stompingScale * 0.5),
							x + (CalculateViewVectorXProcedure.execute(entity.m_146908_()) * stompingScale) - (stompingScale * 0.5), y + (stompingScale * 0.5),
							z + (CalculateViewVectorZProcedure.execute(entity.m_146908_()) * stompingScale) - (stompingScale * 0.5)))) {
						entityiterator.f_19802_ = 0;
						entityiterator.m_5997_(0, -1, 0);
						// Damage equals the tyrant's f_22281_ attribute value when it is a
						// LivingEntity holding that attribute, otherwise 0, with the tyrant named
						// as the source's entity.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
								(float) ((entity instanceof LivingEntity _livEnt57 && _livEnt57.m_21204_().m_22171_(Attributes.f_22281_)) ? _livEnt57.m_21051_(Attributes.f_22281_).m_22135_() : 0));
					}
				} else if (entity.getPersistentData().m_128459_("legTicks") > 14 && entity.getPersistentData().m_128459_("legActionProgress") == 1) {
					// Progress moves to 2 whether or not m_20096_ holds, so a stomp that reaches
					// this phase while that check fails skips the shockwave entirely rather than
					// retrying it.
					entity.getPersistentData().m_128347_("legActionProgress", 2);
					if (entity.m_20096_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
										SoundSource.HOSTILE, 1.5F, 2);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.HOSTILE, 1.5F, 2,
										false);
							}
						}
						stompingScale = entity.m_20205_();
						// The shockwave box reaches stompingScale * 3 to each side of the same
						// forward point and stompingScale above and below y, so stompingScale 2
						// gives a 12 by 4 by 12 box; only entities passing their own m_20096_
						// check are hit.
						for (Entity entityiterator : world.m_45933_(entity, new AABB(
								x + (CalculateViewVectorXProcedure.execute(entity.m_146908_()) * stompingScale) + (stompingScale * 3), y - stompingScale,
								z + (CalculateViewVectorZProcedure.execute(entity.m_146908_()) * stompingScale) + (stompingScale * 3),
								x + (CalculateViewVectorXProcedure.execute(entity.m_146908_()) * stompingScale) - (stompingScale * 3), y + stompingScale,
								z + (CalculateViewVectorZProcedure.execute(entity.m_146908_()) * stompingScale) - (stompingScale * 3)))) {
							if (entityiterator.m_20096_()) {
								entityiterator.f_19802_ = 0;
								// Shockwave damage is 0.3 of the same attribute-based amount, e.g.
								// 3 for a value of 10.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity),
										(float) (((entity instanceof LivingEntity _livEnt124 && _livEnt124.m_21204_().m_22171_(Attributes.f_22281_))
												? _livEnt124.m_21051_(Attributes.f_22281_).m_22135_()
												: 0) * 0.3));
								// If the tyrant has f_22278_, the upward push is its f_22282_
								// value times 0.4 times (1.5 minus the victim's f_22278_, or 0 if
								// absent), so 2 and a victim value of 0.5 give 0.8; otherwise it
								// is f_22282_ times 0.5. A victim value above 1.5 makes the push
								// negative.
								entityiterator
										.m_5997_(0,
												(entity instanceof LivingEntity _livEnt164 && _livEnt164.m_21204_().m_22171_(Attributes.f_22278_))
														? ((entity instanceof LivingEntity _livEnt151 && _livEnt151.m_21204_().m_22171_(Attributes.f_22282_))
																? _livEnt151.m_21051_(Attributes.f_22282_).m_22135_()
																: 0)
																* 0.4
																* (1.5 - ((entityiterator instanceof LivingEntity _livEnt159 && _livEnt159.m_21204_().m_22171_(Attributes.f_22278_))
																		? _livEnt159.m_21051_(Attributes.f_22278_).m_22135_()
																		: 0))
														: ((entity instanceof LivingEntity _livEnt176 && _livEnt176.m_21204_().m_22171_(Attributes.f_22282_))
																? _livEnt176.m_21051_(Attributes.f_22282_).m_22135_()
																: 0)
																* 0.5,
												0);
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("legTicks") > 27 && entity.getPersistentData().m_128459_("legActionProgress") == 2) {
					// Both stomp counters are zeroed before the action is cleared, so the next
					// stomp starts again from phase 0 at count 0.
					entity.getPersistentData().m_128347_("legTicks", 0);
					entity.getPersistentData().m_128347_("legActionProgress", 0);
					SetActionStateFalseProcedure.execute(entity, 0);
				}
			}
			// No projectile is fired here; the head timer only ends the action after 10 calls by
			// clearing index 1.
			if (RazorTyrantHeadShootPlaybackConditionProcedure.execute(entity)) {
				entity.getPersistentData().m_128347_("headTicks", (entity.getPersistentData().m_128459_("headTicks") + 1));
				if (entity.getPersistentData().m_128459_("headTicks") > 9) {
					entity.getPersistentData().m_128347_("headTicks", 0);
					SetActionStateFalseProcedure.execute(entity, 1);
				}
			}
			// The leap plays for 12 calls before index 2 is cleared.
			if (RazorTyrantLeapPlaybackConditionProcedure.execute(entity)) {
				entity.getPersistentData().m_128347_("leapTicks", (entity.getPersistentData().m_128459_("leapTicks") + 1));
				if (entity.getPersistentData().m_128459_("leapTicks") > 11) {
					entity.getPersistentData().m_128347_("leapTicks", 0);
					SetActionStateFalseProcedure.execute(entity, 2);
				}
			}
			// The first-encounter timer counts under the leapTicks key and clears index 30, the
			// bit RazorTyrantFirstEncounterPlaybackConditionProcedure tests, after 59 calls.
			if (RazorTyrantFirstEncounterPlaybackConditionProcedure.execute(entity)) {
				entity.getPersistentData().m_128347_("leapTicks", (entity.getPersistentData().m_128459_("leapTicks") + 1));
				if (entity.getPersistentData().m_128459_("leapTicks") > 58) {
					entity.getPersistentData().m_128347_("leapTicks", 0);
					SetActionStateFalseProcedure.execute(entity, 30);
				}
			}
		}
		// Each arm attack passes fixed numbers, stompingScale-based reach values, a yaw and its
		// own progress and tick keys, so attacks on one arm keep separate counters and each runs
		// whenever its own playback condition holds.
		if (((entity instanceof RazorTyrantEntity _datEntI ? _datEntI.m_20088_().m_135370_(RazorTyrantEntity.DATA_RightArmActionState) : 0) != 0)) {
			stompingScale = entity.m_20205_();
			if (RazorTyrantRightSlashPlaybackConditionProcedure.execute(entity)) {
				BasicRightAttackProgressProcedure.execute(world, x, y, z, entity, 18, 7, 0, stompingScale, stompingScale, stompingScale * 2.5, stompingScale * 1.5, entity.m_146908_(),
						"rightArmActionProgress1", "rightArmTicks1");
			}
			if (RazorTyrantRightChoppingPlaybackConditionProcedure.execute(entity)) {
				BasicRightAttackProgressProcedure.execute(world, x, y, z, entity, 20, 7, 1, stompingScale, stompingScale, stompingScale * 2.25, stompingScale * 0.75, entity.m_146908_(),
						"rightArmActionProgress2", "rightArmTicks2");
			}
			if (RazorTyrantRightLowStabPlayBackConditionProcedure.execute(entity)) {
				// The low stab offsets the yaw by -14 here and by +14 for the left arm, mirroring
				// the two sides; all other arm attacks use the unmodified yaw.
				BasicRightAttackProgressProcedure.execute(world, x, y, z, entity, 20, 12, 2, stompingScale, stompingScale, stompingScale * 1.625, stompingScale * 0.375,
						entity.m_146908_() - 14, "rightArmActionProgress3", "rightArmTicks3");
			}
			if (RazorTyrantRightUpStabPlayBackConditionProcedure.execute(entity)) {
				BasicRightAttackProgressProcedure.execute(world, x, y, z, entity, 19, 9, 3, stompingScale, stompingScale, stompingScale * 3.75, stompingScale * 1.9, entity.m_146908_(),
						"rightArmActionProgress4", "rightArmTicks4");
			}
		}
		if (((entity instanceof RazorTyrantEntity _datEntI ? _datEntI.m_20088_().m_135370_(RazorTyrantEntity.DATA_LeftArmActionState) : 0) != 0)) {
			stompingScale = entity.m_20205_();
			if (RazorTyrantLeftSlashPlaybackConditionProcedure.execute(entity)) {
				BasicLeftAttackProgressProcedure.execute(world, x, y, z, entity, 18, 7, 0, stompingScale, stompingScale, stompingScale * 2.5, stompingScale * 1.5, entity.m_146908_(),
						"leftArmActionProgress1", "leftArmTicks1");
			}
			if (RazorTyrantLeftChoppingPlaybackConditionProcedure.execute(entity)) {
				BasicLeftAttackProgressProcedure.execute(world, x, y, z, entity, 20, 7, 1, stompingScale, stompingScale, stompingScale * 2.25, stompingScale * 0.75, entity.m_146908_(),
						"leftArmActionProgress2", "leftArmTicks2");
			}
			if (RazorTyrantLeftLowStabPlayBackConditionProcedure.execute(entity)) {
				BasicLeftAttackProgressProcedure.execute(world, x, y, z, entity, 20, 12, 2, stompingScale, stompingScale, stompingScale * 1.625, stompingScale * 0.375,
						entity.m_146908_() + 14, "leftArmActionProgress3", "leftArmTicks3");
			}
			if (RazorTyrantLeftUpStabPlayBackConditionProcedure.execute(entity)) {
				BasicLeftAttackProgressProcedure.execute(world, x, y, z, entity, 19, 9, 3, stompingScale, stompingScale, stompingScale * 3.75, stompingScale * 1.9, entity.m_146908_(),
						"leftArmActionProgress4", "leftArmTicks4");
			}
		}
	}
}
