/*
 * Checks the tyrant's rules by calling the mod's procedures directly through TestGame and reading
 * three synced integers: the action state and the right and left arm states. The action state is a
 * bit field in which bits 0 and 30 stop walking, and each arm state holds one bit per attack kind,
 * 0 to 3. Each test builds its own level and tyrant, steps the progress or trigger procedure a
 * counted number of times, and checks hit results, sound counts, level events and entity lists.
 * The private helpers at the end wrap those repeated loops and lookups.
 */
package net.mcreator.razortyrant;

import static net.mcreator.razortyrant.TestGame.action;
import static net.mcreator.razortyrant.TestGame.left;
import static net.mcreator.razortyrant.TestGame.right;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;

import net.mcreator.razortyrant.configuration.RazorTyrantModConfigConfiguration;
import net.mcreator.razortyrant.entity.BlockProjectileEntity;
import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.mcreator.razortyrant.init.RazorTyrantModEntities;
import net.mcreator.razortyrant.procedures.RazorTyrantHeadShootPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantIdlePlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeapPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeftChoppingPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeftLowStabPlayBackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeftSlashPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeftUpStabPlayBackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightChoppingPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightLowStabPlayBackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightSlashPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightStompPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightUpStabPlayBackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantWalkPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.SetActionStateFalseProcedure;
import net.mcreator.razortyrant.procedures.SetActionStateTrueProcedure;
import net.mcreator.razortyrant.procedures.SetLeftArmActionStateFalseProcedure;
import net.mcreator.razortyrant.procedures.SetLeftArmActionStateTrueProcedure;
import net.mcreator.razortyrant.procedures.SetRightArmActionStateFalseProcedure;
import net.mcreator.razortyrant.procedures.SetRightArmActionStateTrueProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.PlayMessages;

/** The rules the jobs rest on. */
class RulesTest {
	/**
	 * Index k must be the right-arm predicate that holds only when bit k of the right arm state is
	 * set; the arm test compares list index with bit number, so the order matters.
	 */
	private static final List<Predicate<Entity>> RIGHT = List.of(RazorTyrantRightSlashPlaybackConditionProcedure::execute,
			RazorTyrantRightChoppingPlaybackConditionProcedure::execute, RazorTyrantRightLowStabPlayBackConditionProcedure::execute,
			RazorTyrantRightUpStabPlayBackConditionProcedure::execute);
	/**
	 * Same ordering for the left arm. The arm test also requires the matching right predicate to
	 * be false, so each side's conditions read only their own arm.
	 */
	private static final List<Predicate<Entity>> LEFT = List.of(RazorTyrantLeftSlashPlaybackConditionProcedure::execute,
			RazorTyrantLeftChoppingPlaybackConditionProcedure::execute, RazorTyrantLeftLowStabPlayBackConditionProcedure::execute,
			RazorTyrantLeftUpStabPlayBackConditionProcedure::execute);

	/**
	 * Trace: a fresh tyrant holds only bit 30, so clearing it gives 0. Then 2|4 gives 6, 6|1 gives
	 * 7, and clearing bits 0 and 1 gives 4. Walking and moving legs are allowed at 6 and at 4 and
	 * blocked at 7 and at the initial state, so only bits 0 and 30 stop them.
	 */
	@Test
	void actionStateBitsZeroAndThirtyAloneStopWalkingAndLegs() {
		// Built with m_20615_ rather than readyTyrant, so the tyrant keeps its initial state.
		RazorTyrantEntity t = TestGame.TYRANT.m_20615_(new ServerLevel());
		assertFalse(RazorTyrantWalkPlaybackConditionProcedure.execute(t));
		assertFalse(t.isLegNotMoving());
		SetActionStateFalseProcedure.execute(t, 30);
		assertEquals(0, action(t));
		assertTrue(RazorTyrantIdlePlaybackConditionProcedure.execute(t));
		SetActionStateTrueProcedure.execute(t, 1);
		SetActionStateTrueProcedure.execute(t, 2);
		assertEquals(6, action(t));
		assertTrue(RazorTyrantHeadShootPlaybackConditionProcedure.execute(t) && RazorTyrantLeapPlaybackConditionProcedure.execute(t));
		assertTrue(RazorTyrantWalkPlaybackConditionProcedure.execute(t));
		assertTrue(t.isLegNotMoving());
		assertFalse(RazorTyrantIdlePlaybackConditionProcedure.execute(t));
		SetActionStateTrueProcedure.execute(t, 0);
		assertEquals(7, action(t));
		assertTrue(RazorTyrantRightStompPlaybackConditionProcedure.execute(t));
		assertFalse(RazorTyrantWalkPlaybackConditionProcedure.execute(t));
		assertFalse(t.isLegNotMoving());
		SetActionStateFalseProcedure.execute(t, 0);
		SetActionStateFalseProcedure.execute(t, 1);
		assertEquals(4, action(t));
		assertTrue(RazorTyrantWalkPlaybackConditionProcedure.execute(t) && t.isLegNotMoving());
	}

	/**
	 * For each bit 0 to 3, one arm at a time holds exactly 1 << bit. Only the predicate at that
	 * index fires, and arms report rest only when both states are 0.
	 */
	@Test
	void armStatesSelectTheirAttackByBitAndBothMustBeZeroForArmsToRest() {
		RazorTyrantEntity t = TestGame.TYRANT.m_20615_(new ServerLevel());
		assertTrue(t.isArmNotMoving());
		for (int bit = 0; bit < 4; bit++) {
			SetRightArmActionStateTrueProcedure.execute(t, bit);
			// For example, bit 2 gives right 4 and left 0.
			assertEquals(List.of(1 << bit, 0), List.of(right(t), left(t)));
			assertFalse(t.isArmNotMoving());
			for (int kind = 0; kind < 4; kind++)
				assertEquals(kind == bit, RIGHT.get(kind).test(t), "right bit " + bit + " kind " + kind);
			// The right bit is cleared before the left one is set, so the left check sees the
			// right state at 0.
			SetRightArmActionStateFalseProcedure.execute(t, bit);
			SetLeftArmActionStateTrueProcedure.execute(t, bit);
			assertEquals(List.of(0, 1 << bit), List.of(right(t), left(t)));
			assertFalse(t.isArmNotMoving());
			for (int kind = 0; kind < 4; kind++)
				assertEquals(kind == bit, LEFT.get(kind).test(t) && !RIGHT.get(kind).test(t), "left bit " + bit + " kind " + kind);
			SetLeftArmActionStateFalseProcedure.execute(t, bit);
			assertTrue(t.isArmNotMoving());
		}
		// Any nonzero arm value counts as moving, including -1, which has every bit set.
		TestGame.setStates(t, 0, -1, 0);
		assertFalse(t.isArmNotMoving());
	}

	/**
	 * For each arm and kind, the target sits 4 blocks ahead and the value from m_21223_ drops from
	 * 20 to 10 on call occur + 1. That same call plays one trident-throw sound and gives the
	 * tyrant a 0.3 push toward the target, and the arm state clears on call end + 1 with no second
	 * hit.
	 */
	@Test
	void eachArmAttackHitsOnTheCallAfterItsOccurTimeAndClearsAfterItsEnd() {
		// Pairs are {end, occur} per kind. For kind 2, calls 1–12 miss, call 13 hits, the state is
		// still set after call 20 and clears on call 21.
		int[][] endOccur = {{18, 7}, {20, 7}, {20, 12}, {19, 9}};
		// Multiplied by 4 below, so each kind's target rises yStart blocks per block ahead; for
		// kind 1 that puts it 3 blocks above y 1.5.
		double[] yStart = {1.5, 0.75, 0.375, 1.9};
		for (int arm = 0; arm < 2; arm++)
			for (int kind = 0; kind < 4; kind++) {
				String what = (arm == 0 ? "right" : "left") + " attack " + kind;
				ServerLevel level = TestGame.level();
				RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
				// Only kind 2 aims off-centre, 14 degrees toward the attacking arm's side: -14 for
				// right and +14 for left.
				double yaw = Math.toRadians(kind != 2 ? 0 : arm == 0 ? -14 : 14);
				// With yaw 0 facing +z, the direction is (-sin, cos). At -14 degrees, dx ≈ 0.242
				// and dz ≈ 0.970.
				double dx = -Math.sin(yaw), dz = Math.cos(yaw);
				// 0.5 is the centre of the tyrant's block at (0, 1, 0).
				Zombie target = TestGame.zombie(level, 0.5 + dx * 4, 1.5 + yStart[kind] * 4, 0.5 + dz * 4);
				if (arm == 0)
					SetRightArmActionStateTrueProcedure.execute(t, kind);
				else
					SetLeftArmActionStateTrueProcedure.execute(t, kind);
				calls(t, endOccur[kind][1]);
				assertEquals(20F, target.m_21223_(), what);
				assertEquals(0, TestGame.sounds(level, "item.trident.throw"), what);
				calls(t, 1);
				assertEquals(10F, target.m_21223_(), what);
				assertEquals(1, TestGame.sounds(level, "item.trident.throw"), what);
				assertEquals(0.3 * dx, t.m_20184_().f_82479_, 1e-6, what);
				assertEquals(0.3 * dz, t.m_20184_().f_82481_, 1e-6, what);
				// Brings the total to end calls, for example 7 + 1 + 10 = 18 for kind 0.
				calls(t, endOccur[kind][0] - endOccur[kind][1] - 1);
				assertEquals(1 << kind, arm == 0 ? right(t) : left(t), what);
				calls(t, 1);
				assertEquals(0, right(t) + left(t), what);
				// Still 10 after the state clears, so each attack lands once.
				assertEquals(10F, target.m_21223_(), what);
			}
	}

	/**
	 * With no target, 200 triggers start nothing and play no sound. A target out of reach or too
	 * high lets the trigger act, but never with an arm attack or bit 0. With f_19862_ set, every
	 * trigger starts a right-arm attack, unless the game rule toggled by griefing is off.
	 */
	@Test
	void triggerNeedsATargetInReachAndHeightOrAWallBumpUnderMobGriefing() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity alone = TestGame.readyTyrant(level, 0, 1, 0);
		// Records the sound count so that any sound from the triggers would show.
		int sounds = level.playedSounds.size();
		triggers(alone, 200);
		assertEquals(List.of(0, 0, 0), List.of(action(alone), right(alone), left(alone)));
		assertEquals(sounds, level.playedSounds.size());

		// The first spot is 20 blocks ahead at floor level; the second is only 3 blocks ahead but
		// 16 above.
		for (double[] at : new double[][] {{0.5, 1, 20.5}, {0.5, 17, 3.5}}) {
			ServerLevel other = TestGame.level();
			RazorTyrantEntity t = TestGame.readyTyrant(other, 0, 1, 0);
			t.m_6710_(TestGame.add(other, new Player(other), at[0], at[1], at[2]));
			triggers(t, 200);
			// Bit 0 is summed with the arm states here, so the stomp counts as a close attack for
			// this rule.
			assertEquals(0, right(t) + left(t) + (action(t) & 1), "melee started for a target at y " + at[1] + " z " + at[2]);
			// Rules out the zero above coming from a trigger that never fires at all.
			assertNotEquals(0, action(t), "the trigger never acted");
		}

		alone.f_19862_ = true;
		for (int i = 0; i < 20; i++) {
			// States are reset each round so that every one of the 20 triggers starts from rest.
			TestGame.setStates(alone, 0, 0, 0);
			TestGame.trigger(alone);
			assertNotEquals(0, right(alone), "a wall bump must force a melee attack");
			assertEquals(0, action(alone));
		}
		TestGame.setStates(alone, 0, 0, 0);
		// f_19862_ is still true here, yet with the rule off, 200 triggers leave all three states
		// at 0.
		TestGame.griefing(level, false);
		triggers(alone, 200);
		assertEquals(List.of(0, 0, 0), List.of(action(alone), right(alone), left(alone)));
	}

	/**
	 * Bit 0 starts the stomp. Calls 1–13 miss, call 14 takes the nearby zombie from 20 to 10 with
	 * one strong-attack sound, and call 15 takes 3 more, adds 0.6 upward motion, spares the raised
	 * zombie and plays one explosion. The state clears on call 28.
	 */
	@Test
	void stompHitsOnCall14ShockwavesGroundedTargetsOnCall15AndResetsOnCall28() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		Zombie foot = TestGame.zombie(level, 0.5, 1, 4.5);
		// Raised two blocks above the others and 8 blocks to the side.
		Zombie airborne = TestGame.zombie(level, 8.5, 3, 4.5);
		SetActionStateTrueProcedure.execute(t, 0);
		calls(t, 13);
		assertEquals(20F, foot.m_21223_());
		calls(t, 1);
		assertEquals(10F, foot.m_21223_());
		assertEquals(1, TestGame.sounds(level, "entity.player.attack.strong"));
		// Records the vertical motion so the 0.6 is checked as a change, not an absolute value.
		double vy = foot.m_20184_().f_82480_;
		calls(t, 1);
		assertEquals(7F, foot.m_21223_());
		assertEquals(0.6, foot.m_20184_().f_82480_ - vy, 1e-6);
		assertEquals(20F, airborne.m_21223_());
		assertEquals(1, TestGame.sounds(level, "entity.generic.explode"));
		// 15 + 12 = 27 calls, and bit 0 is still set.
		calls(t, 12);
		assertEquals(1, action(t));
		calls(t, 1);
		assertEquals(0, action(t));
		// The persistent "legTicks" value is reset together with the state.
		assertEquals(0, t.getPersistentData().m_128459_("legTicks"));

		// Lifting the tyrant to y 4 for call 15 alone skips the shockwave: no explosion, and the
		// target stays at 10 from the call-14 hit. The state still clears on call 28.
		ServerLevel second = TestGame.level();
		RazorTyrantEntity jumper = TestGame.readyTyrant(second, 0, 1, 0);
		Zombie target = TestGame.zombie(second, 0.5, 1, 4.5);
		SetActionStateTrueProcedure.execute(jumper, 0);
		calls(jumper, 14);
		jumper.m_6034_(0.5, 4, 0.5);
		calls(jumper, 1);
		jumper.m_6034_(0.5, 1, 0.5);
		calls(jumper, 12);
		assertEquals(10F, target.m_21223_());
		assertEquals(0, TestGame.sounds(second, "entity.generic.explode"));
		calls(jumper, 1);
		assertEquals(0, action(jumper));
	}

	/**
	 * Five blocks stand at x -2 to 2, z 4, in front of the tyrant. One slash clears x 0 and x 1.
	 * Only the x 0 block is thrown, as a projectile at (0, 1, 4) carrying it, and the x 1 block
	 * leaves a single level event.
	 */
	@Test
	void armSweepBreaksBySoftnessThrowsOnlyFullBlocksSkipsWaterAndNeedsMobGriefing() {
		Block[] row = {Blocks.f_49990_, Blocks.f_50752_, Blocks.f_50493_, Blocks.f_50058_, Blocks.f_50034_};
		ServerLevel level = TestGame.level();
		for (int i = 0; i < row.length; i++)
			TestGame.set(level, i - 2, 1, 4, row[i]);
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		slash(t);
		assertSame(Blocks.f_50016_, TestGame.block(level, 0, 1, 4));
		assertSame(Blocks.f_50016_, TestGame.block(level, 1, 1, 4));
		// The level is never ticked in this test, so the thrown projectile stays in the entity
		// list.
		List<BlockProjectileEntity> thrown = projectiles(level);
		assertEquals(1, thrown.size());
		assertSame(Blocks.f_50493_, thrown.get(0).getCarriedBlock().m_60734_());
		assertEquals(new BlockPos(0, 1, 4), thrown.get(0).m_20183_());
		assertEquals(1, level.levelEvents.size());
		// Checks the event code 2001, the position (1, 1, 4), and the state id of the x 1 block.
		assertEquals(List.of(2001, 1, 1, 4, Block.m_49956_(Blocks.f_50058_.m_49966_())), Arrays.stream(level.levelEvents.get(0)).boxed().toList());
		// Across 200 slashes in all, x -2, -1 and 2 keep their blocks and no second projectile
		// appears.
		for (int i = 0; i < 199; i++)
			slash(t);
		assertEquals(List.of(Blocks.f_49990_, Blocks.f_50752_, Blocks.f_50016_, Blocks.f_50016_, Blocks.f_50034_),
				List.of(TestGame.block(level, -2, 1, 4), TestGame.block(level, -1, 1, 4), TestGame.block(level, 0, 1, 4), TestGame.block(level, 1, 1, 4), TestGame.block(level, 2, 1, 4)));
		assertEquals(1, projectiles(level).size());

		// The same row with the rule off: every block stays, and no projectile or level event
		// appears.
		ServerLevel calm = TestGame.level();
		TestGame.griefing(calm, false);
		for (int i = 0; i < row.length; i++)
			TestGame.set(calm, i - 2, 1, 4, row[i]);
		slash(TestGame.readyTyrant(calm, 0, 1, 0));
		for (int i = 0; i < row.length; i++)
			assertSame(row[i], TestGame.block(calm, i - 2, 1, 4));
		assertEquals(0, projectiles(calm).size() + calm.levelEvents.size());
	}

	/**
	 * A projectile carrying a set block state reaches a zombie 2 blocks beyond its aim point and
	 * lowers its value from 20 to 16. It then removes itself and records one level event with that
	 * state's id. The carried state must also survive a write to a tag and a read back, null
	 * included.
	 */
	@Test
	void blockProjectileHurtsByFourTenthsOfOwnerAttackShowsItsBlockAndSurvivesSaveAndLoad() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		Zombie zombie = TestGame.zombie(level, 0.5, 1, 6.5);
		BlockState obsidian = Blocks.f_50080_.m_49966_();
		BlockProjectileEntity p = BlockProjectileEntity.shoot(level, t, level.m_213780_(), 0.25F, 0.5, 1.2, 4.5);
		p.setCarriedBlock(obsidian);
		// quietTicks keeps the tyrant from starting an action while the level ticks. The loop ends
		// as soon as the projectile is removed, within 30 ticks.
		for (int tick = 0; tick < 30 && !p.m_213877_(); tick++)
			TestGame.quietTicks(level, t, 1);
		assertEquals(16F, zombie.m_21223_(), 1e-4);
		assertTrue(p.m_213877_() && !level.getEntities().contains(p));
		assertEquals(1, level.levelEvents.size());
		// Field 0 holds the event code and field 4 the carried state's id.
		assertEquals(List.of(2001, Block.m_49956_(obsidian)), List.of(level.levelEvents.get(0)[0], level.levelEvents.get(0)[4]));

		BlockProjectileEntity carrier = new BlockProjectileEntity(RazorTyrantModEntities.BLOCK_PROJECTILE.get(), level);
		carrier.setCarriedBlock(obsidian);
		BlockProjectileEntity loaded = new BlockProjectileEntity(RazorTyrantModEntities.BLOCK_PROJECTILE.get(), level);
		// Writes the carrier to a new tag with m_20240_ and reads that tag into a fresh entity
		// with m_20258_.
		loaded.m_20258_(carrier.m_20240_(new CompoundTag()));
		// assertSame passes because the read resolves to the same shared state instance.
		assertSame(obsidian, loaded.getCarriedBlock());
		carrier.setCarriedBlock(null);
		BlockProjectileEntity empty = new BlockProjectileEntity(RazorTyrantModEntities.BLOCK_PROJECTILE.get(), level);
		empty.m_20258_(carrier.m_20240_(new CompoundTag()));
		assertNull(empty.getCarriedBlock());
	}

	/**
	 * Three damage types make m_6469_ return false, leaving 600 and playing no hurt sound. Four
	 * others are taken at 50 each, giving 600 - 4 × 50 = 400 with four iron-golem hurt sounds. A
	 * final hit of 400 plays one death sound and removes the tyrant. f_19802_ is zeroed before
	 * every hit that should land.
	 */
	@Test
	void tyrantRefusesThreeDamageTypesAndTakesTheRestWithIronGolemSounds() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		for (ResourceKey<DamageType> refused : List.of(DamageTypes.f_268631_, DamageTypes.f_268671_, DamageTypes.f_268722_))
			assertFalse(t.m_6469_(source(level, refused), 50), String.valueOf(refused));
		assertEquals(600F, t.m_21223_());
		assertEquals(0, TestGame.sounds(level, "entity.iron_golem.hurt"));
		for (ResourceKey<DamageType> taken : List.of(DamageTypes.f_268566_, DamageTypes.f_268724_, DamageTypes.f_268534_, DamageTypes.f_268556_)) {
			t.f_19802_ = 0;
			assertTrue(t.m_6469_(source(level, taken), 50), String.valueOf(taken));
		}
		assertEquals(400F, t.m_21223_());
		assertEquals(4, TestGame.sounds(level, "entity.iron_golem.hurt"));
		t.f_19802_ = 0;
		t.m_6469_(source(level, DamageTypes.f_268724_), 400);
		assertEquals(1, TestGame.sounds(level, "entity.iron_golem.death"));
		assertTrue(t.m_213877_());
	}

	/**
	 * The current values are saved first because the config is static and shared by every test in
	 * the JVM. The finally block puts them back even when an assert fails.
	 */
	@Test
	void spawnConfigTurnsNaturalSpawnsOffAndOnAndIsReadBackFromItsFile() throws IOException {
		double rate = RazorTyrantModConfigConfiguration.SPAWNRATE.get();
		boolean natural = RazorTyrantModConfigConfiguration.ISSPAWNNATURALLY.get();
		try {
			Path dir = TestGame.tempDir();
			// The file name, section and keys are what loadConfigs reads back into SPAWNRATE and
			// ISSPAWNNATURALLY, as the next asserts show.
			Files.writeString(dir.resolve("razor_tyrant-common.toml"), "[\"Spawn settings\"]\nRazorTyrantSpawnController = 1.0\nIsTyrantSpawnNaturally = false\n");
			TestGame.MOD.loadConfigs(ModConfig.Type.COMMON, dir);
			assertEquals(1.0, RazorTyrantModConfigConfiguration.SPAWNRATE.get());
			assertFalse(RazorTyrantModConfigConfiguration.ISSPAWNNATURALLY.get());
			// With natural spawning off, none of 200 placement checks passes.
			assertEquals(0, naturalPasses(200));
			RazorTyrantModConfigConfiguration.ISSPAWNNATURALLY.set(true);
			// With the rate at 1.0 and spawning on, all 200 checks pass.
			assertEquals(200, naturalPasses(200));
		} finally {
			RazorTyrantModConfigConfiguration.SPAWNRATE.set(rate);
			RazorTyrantModConfigConfiguration.ISSPAWNNATURALLY.set(natural);
		}
	}

	/**
	 * A tyrant is copied to a client level through its spawn message. On each client tick, leg
	 * amplitude moves 1 toward 0 while the action state blocks the legs and 1 toward 5 otherwise.
	 * Body amplitude does the same with the two arm states.
	 */
	@Test
	void clientWalkAmplitudesFadeByOneATickWhileLimbsAreBusy() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity server = TestGame.spawnTyrant(level, 0, 1, 0);
		Level client = new Level(true);
		RazorTyrantEntity copy = (RazorTyrantEntity) ((PlayMessages.SpawnEntity) server.m_5654_()).spawnOn(client);
		// The copy carries the fresh spawn's action state, bit 30 only, so its legs fade 4, 3, 2,
		// 1, 0 while its body stays at 5.
		assertEquals(1 << 30, action(copy));
		fades(client, copy, new float[] {4, 3, 2, 1, 0, 0}, new float[] {5, 5, 5, 5, 5, 5});
		TestGame.setStates(copy, 0, 1, 0);
		// Action 0 with right arm 1: legs climb back to 5 while the body fades to 0.
		fades(client, copy, new float[] {1, 2, 3, 4, 5, 5}, new float[] {4, 3, 2, 1, 0, 0});
		TestGame.setStates(copy, 2 | 4, 0, 0);
		// Action 6 does not block the legs, matching the walk test, and free arms let the body
		// rise from 0 to 1 and 2.
		fades(client, copy, new float[] {5, 5}, new float[] {1, 2});
		TestGame.setStates(copy, 1, 0, 8);
		// Bit 0 and left arm 8 together turn both around: legs 5 to 4 and body 2 to 1.
		fades(client, copy, new float[] {4}, new float[] {1});
		// The client ticks never touch the server entity's amplitude.
		assertEquals(5F, server.legWalkAmplitude);
	}

	/**
	 * Ticks the client level once per step with an always-true supplier and compares both
	 * amplitudes; the message numbers ticks from 1.
	 */
	private static void fades(Level client, RazorTyrantEntity copy, float[] leg, float[] body) {
		for (int i = 0; i < leg.length; i++) {
			client.m_8793_(() -> true);
			assertEquals(List.of(leg[i], body[i]), List.of(copy.legWalkAmplitude, copy.bodyWalkAmplitude), "client tick " + (i + 1));
		}
	}

	/**
	 * Runs `checks` natural placement checks at (i, 1, 0) on a bare ServerLevel, each with a new
	 * random source, and counts those that pass.
	 */
	private static int naturalPasses(int checks) {
		ServerLevel level = new ServerLevel();
		int passed = 0;
		for (int i = 0; i < checks; i++)
			if (SpawnPlacements.m_217074_(TestGame.TYRANT, level, MobSpawnType.NATURAL, new BlockPos(i, 1, 0), RandomSource.m_216327_()))
				passed++;
		return passed;
	}

	private static DamageSource source(Level level, ResourceKey<DamageType> key) {
		// Looks the key up in the level's damage type registry and wraps the entry in a
		// DamageSource.
		return new DamageSource(level.m_9598_().m_175515_(Registries.f_268580_).m_246971_(key));
	}

	private static List<BlockProjectileEntity> projectiles(Level level) {
		return level.getEntities().stream().filter(BlockProjectileEntity.class::isInstance).map(BlockProjectileEntity.class::cast).toList();
	}

	/**
	 * Starts right kind 0 and runs 19 calls, exactly enough to end it, since kind 0 clears on call
	 * 19; the assert guards that count.
	 */
	private static void slash(RazorTyrantEntity t) {
		SetRightArmActionStateTrueProcedure.execute(t, 0);
		calls(t, 19);
		assertEquals(0, right(t));
	}

	/**
	 * Runs only the progress procedure, without ticking the level, so other entities stay put
	 * between calls.
	 */
	private static void calls(RazorTyrantEntity t, int n) {
		for (int i = 0; i < n; i++)
			TestGame.progress(t);
	}

	private static void triggers(RazorTyrantEntity t, int n) {
		for (int i = 0; i < n; i++)
			TestGame.trigger(t);
	}
}
