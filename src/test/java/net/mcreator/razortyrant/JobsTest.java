/*
 * JUnit tests that each drive one behaviour of the tyrant through a small server level, the shared
 * TestGame helpers and the registered types. They check states, positions, health, sounds and
 * drawn vertices. Most tests build a level and a tyrant, then step the level or call
 * TestGame.trigger until the wanted action begins. Those loops stop after 200 tries, so an action
 * that never starts fails an assertion instead of looping forever. action(), right() and left()
 * read the three action states, and ActionState is checked bit by bit with the values 1, 2, 4 and
 * 1 << 30.
 */
package net.mcreator.razortyrant;

import static net.mcreator.razortyrant.TestGame.action;
import static net.mcreator.razortyrant.TestGame.left;
import static net.mcreator.razortyrant.TestGame.right;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.razortyrant.client.model.ModelRazor_Tyrant;
import net.mcreator.razortyrant.configuration.RazorTyrantModConfigConfiguration;
import net.mcreator.razortyrant.entity.BlockProjectileEntity;
import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.mcreator.razortyrant.entity.TyrantProjectileEntity;
import net.mcreator.razortyrant.init.RazorTyrantModEntities;
import net.mcreator.razortyrant.init.RazorTyrantModItems;
import net.mcreator.razortyrant.procedures.SetActionStateFalseProcedure;
import net.mcreator.razortyrant.procedures.SetActionStateTrueProcedure;
import net.mcreator.razortyrant.procedures.SetRightArmActionStateTrueProcedure;
import net.minecraft.client.renderer.CountingBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/** One test per job of DESIGN.md "The jobs". */
class JobsTest {
	/**
	 * Taken from TestGame so that every test uses the same registered type.
	 */
	private static final EntityType<RazorTyrantEntity> TYRANT = TestGame.TYRANT;

	/**
	 * Checks that loading gave ids under the mod's namespace, the first size value 4F, the
	 * attribute values, ON_GROUND placement, and a COMMON config matched by spec, type and file
	 * name.
	 */
	@Test
	void job01LoadingRegistersTypesEggAttributesPlacementAndConfig() {
		assertEquals("razor_tyrant:razor_tyrant", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(TYRANT)));
		assertEquals("razor_tyrant:tyrant_projectile", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(RazorTyrantModEntities.TYRANT_PROJECTILE.get())));
		assertEquals("razor_tyrant:block_projectile", String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(RazorTyrantModEntities.BLOCK_PROJECTILE.get())));
		assertEquals("razor_tyrant:razor_tyrant_spawn_egg", String.valueOf(ForgeRegistries.ITEMS.getKey(RazorTyrantModItems.RAZOR_TYRANT_SPAWN_EGG.get())));
		assertEquals(4F, TYRANT.m_20678_());
		// A tyrant made by the type's factory gets the attribute map registered at load, so these
		// values exercise registerAttributes.
		RazorTyrantEntity t = TYRANT.m_20615_(new ServerLevel());
		assertEquals(0.3, t.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(600F, t.m_21223_());
		assertEquals(15, t.m_21133_(Attributes.f_22284_), 1e-9);
		assertEquals(10, t.m_21133_(Attributes.f_22281_), 1e-9);
		assertEquals(64, t.m_21133_(Attributes.f_22277_), 1e-9);
		assertEquals(0.7, t.m_21133_(Attributes.f_22278_), 1e-9);
		assertEquals(1, t.m_21133_(Attributes.f_22282_), 1e-9);
		assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(TYRANT));
		assertTrue(ConfigTracker.INSTANCE.getConfigs().stream().anyMatch(c -> c.getSpec() == RazorTyrantModConfigConfiguration.SPEC
				&& c.getType() == ModConfig.Type.COMMON && c.getFileName().equals("razor_tyrant-common.toml")));
	}

	@Test
	void job02ConfigFileIsWrittenWithItsSectionDefaultsAndComments() throws IOException {
		// A fresh temporary directory holds no config file, so loadConfigs writes the defaults
		// there and the checks below read the written text.
		Path dir = TestGame.tempDir();
		TestGame.MOD.loadConfigs(ModConfig.Type.COMMON, dir);
		String text = Files.readString(dir.resolve("razor_tyrant-common.toml"));
		assertTrue(text.contains("[\"Spawn settings\"]"), text);
		// The \n\t in the expected text requires each comment to sit directly above its indented
		// key.
		assertTrue(text.contains("#As the value gets larger, the less razor tyrants will spawn naturally.\n\tRazorTyrantSpawnController = 500.0"), text);
		assertTrue(text.contains("#You can set this value to choose whether this mob spawns naturally.\n\tIsTyrantSpawnNaturally = true"), text);
		// The values read back after the write are the defaults.
		assertEquals(500.0, RazorTyrantModConfigConfiguration.SPAWNRATE.get());
		assertTrue(RazorTyrantModConfigConfiguration.ISSPAWNNATURALLY.get());
	}

	@Test
	void job03NaturalSpawnCheckPassesRarelyForAListedSpawn() throws IOException {
		// The modifier is read as text and must both name the tyrant and use forge:add_spawns.
		try (InputStream in = getClass().getResourceAsStream("/data/razor_tyrant/forge/biome_modifier/razor_tyrant_biome_modifier.json")) {
			String json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			assertTrue(json.contains("\"razor_tyrant:razor_tyrant\"") && json.contains("forge:add_spawns"), json);
		}
		ServerLevel level = new ServerLevel();
		int passed = 0;
		// 20000 checks run over a grid 100 by 200. At 1 in 500 about 40 pass, and the bounds 0 and
		// 200 allow wide random spread while still catching a check that always or never passes.
		for (int i = 0; i < 20000; i++)
			if (SpawnPlacements.m_217074_(TYRANT, level, MobSpawnType.NATURAL, new BlockPos(i % 100, 1, i / 100), RandomSource.m_216327_()))
				passed++;
		assertTrue(passed > 0 && passed < 200, "passed " + passed + " of 20000 at 1 in 500");
	}

	@Test
	void job04SpawnEggStartsTheFirstEncounterFor59Ticks() {
		ServerLevel level = TestGame.level();
		Player player = TestGame.add(level, new Player(level), 0.5, 1, 6.5);
		ItemStack egg = new ItemStack(RazorTyrantModItems.RAZOR_TYRANT_SPAWN_EGG.get());
		// Used on the block at the origin, the egg puts the tyrant at the centre of the block
		// above, 0.5, 1, 0.5.
		assertEquals(InteractionResult.CONSUME, egg.m_41720_().m_6225_(new UseOnContext(level, player, new BlockPos(0, 0, 0), egg)));
		RazorTyrantEntity t = (RazorTyrantEntity) level.getEntities().stream().filter(RazorTyrantEntity.class::isInstance).findFirst().orElseThrow();
		assertEquals(new Vec3(0.5, 1, 0.5).toString(), t.m_20182_().toString());
		assertEquals(1, TestGame.sounds(level, "entity.warden.emerge"));
		// For 58 ticks ActionState stays exactly 1 << 30, no arm attack starts, the tyrant does
		// not move and the nearby player keeps 20 health. On tick 59 the encounter bit clears.
		for (int tick = 1; tick <= 58; tick++) {
			level.m_8793_(() -> true);
			assertEquals(1 << 30, action(t), "tick " + tick);
		}
		assertEquals(0, right(t) + left(t));
		assertEquals(0.5, t.m_20185_(), 1e-9);
		assertEquals(0.5, t.m_20189_(), 1e-9);
		assertEquals(20F, player.m_21223_());
		level.m_8793_(() -> true);
		assertEquals(0, action(t) & (1 << 30));
	}

	@Test
	void job05TargetsPlayersThenMobsAttackersFirstChasesTurningSlowlyAndStandsWhileStomping() {
		ServerLevel mobsOnly = TestGame.level();
		// With only a zombie in the level, the tyrant targets it even 15 blocks away.
		RazorTyrantEntity lone = TestGame.spawnTyrant(mobsOnly, 0, 1, 0);
		Zombie far = TestGame.zombie(mobsOnly, 0.5, 1, 15.5);
		TestGame.quietTicks(mobsOnly, lone, 1);
		assertSame(far, lone.m_5448_());

		ServerLevel level = TestGame.level();
		RazorTyrantEntity t = TestGame.spawnTyrant(level, -14, 1, 0);
		// Clearing bit 30 ends the first encounter, so the chase starts at once.
		SetActionStateFalseProcedure.execute(t, 30);
		Zombie zombie = TestGame.zombie(level, -13.5, 1, -8.5);
		// The zombie is about 8.5 blocks away and the player about 32.5, yet the player must be
		// the target: players come first.
		Player player = TestGame.add(level, new Player(level), 18.5, 1, 0.5);
		double before = t.m_20270_(player);
		for (int tick = 1; tick <= 9; tick++) {
			float yaw = t.m_146908_();
			TestGame.quietTicks(level, t, 1);
			assertSame(player, t.m_5448_());
			// The yaw change is wrapped into -180 to 180 before taking its size: from 350 to 5
			// gives ((-345 % 360 + 540) % 360) - 180 = 195 - 180 = 15. The 10.001 bound allows for
			// float rounding above the 10-degree cap.
			float turn = Math.abs(((t.m_146908_() - yaw) % 360 + 540) % 360 - 180);
			assertTrue(turn > 0 && turn <= 10.001F, "turned " + turn + " on tick " + tick);
		}
		TestGame.quietTicks(level, t, 10);
		// After 19 ticks of chasing the tyrant must be more than 2 blocks nearer the player.
		assertTrue(t.m_20270_(player) < before - 2, "distance " + before + " -> " + t.m_20270_(player));

		// Setting bit 0 starts a stomp; after 12 ticks the tyrant must stay in place for the next
		// 5.
		SetActionStateTrueProcedure.execute(t, 0);
		TestGame.quietTicks(level, t, 12);
		Vec3 standing = t.m_20182_();
		TestGame.quietTicks(level, t, 5);
		assertTrue(t.m_20182_().m_82554_(standing) < 1e-3, "moved while stomping");
		// Once the bit is cleared, the tyrant must have moved again within two ticks.
		SetActionStateFalseProcedure.execute(t, 0);
		TestGame.quietTicks(level, t, 2);
		assertTrue(t.m_20182_().m_82554_(standing) > 0.1, "walks again after the stomp");

		// Damage sourced from the zombie makes the zombie the target over the player. It must stay
		// the target while the tyrant closes at least 5 blocks in 30 ticks.
		t.m_6469_(zombie.m_269291_().m_269333_(zombie), 1);
		TestGame.quietTicks(level, t, 1);
		assertSame(zombie, t.m_5448_());
		double fromAttacker = t.m_20270_(zombie);
		TestGame.quietTicks(level, t, 30);
		assertSame(zombie, t.m_5448_());
		assertTrue(t.m_20270_(zombie) < fromAttacker - 5, "30 ticks after the zombie hit it, the tyrant went from " + fromAttacker + " to " + t.m_20270_(zombie)
				+ " blocks from it, and is " + t.m_20270_(player) + " from the player");
	}

	@Test
	void job06ArmAttacksStartOnEachArmAndHitTheTargetForTen() {
		ServerLevel level = TestGame.level();
		// Griefing is off, and the zombie stands on the four-block column at z 4, rising from y 1
		// to y 4, so it sits at y 5.
		TestGame.griefing(level, false);
		for (int y = 1; y <= 4; y++)
			TestGame.set(level, 0, y, 4, Blocks.f_50069_);
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		Zombie zombie = TestGame.zombie(level, 0.5, 5, 4.5);
		t.m_6710_(zombie);
		// trigger is repeated until the right arm starts, and at that point the left arm and the
		// stomp bit must still be clear.
		for (int i = 0; i < 200 && right(t) == 0; i++)
			TestGame.trigger(t);
		assertNotEquals(0, right(t));
		assertEquals(0, left(t) + (action(t) & 1), "no left arm or stomp yet");
		for (int tick = 0; tick < 30 && right(t) != 0; tick++)
			TestGame.quietTicks(level, t, 1);
		assertEquals(0, right(t));
		// One right-arm hit takes the zombie from 20 to 10, matching the attack value of 10.
		assertEquals(10F, zombie.m_21223_());
		assertEquals(1, TestGame.sounds(level, "item.trident.throw"));
		// Triggering goes on until the left arm starts as well. Both arms must then be running,
		// and once both finish the zombie has been removed and at least three throw sounds have
		// played.
		for (int i = 0; i < 200 && left(t) == 0; i++)
			TestGame.trigger(t);
		assertNotEquals(0, right(t));
		assertNotEquals(0, left(t));
		for (int tick = 0; tick < 30 && right(t) + left(t) != 0; tick++)
			TestGame.quietTicks(level, t, 1);
		assertEquals(0, right(t) + left(t));
		assertTrue(zombie.m_213877_());
		assertTrue(TestGame.sounds(level, "item.trident.throw") >= 3);
	}

	@Test
	void job07StompHitsTheFootThenShockwavesAndResets() {
		// This builds a 5 by 5 platform two blocks high. The tyrant stands on top at y 3, and the
		// zombie stands on the floor at z 4.5, beside it.
		ServerLevel level = TestGame.level();
		for (int x = -2; x <= 2; x++)
			for (int z = -2; z <= 2; z++)
				for (int y = 1; y <= 2; y++)
					TestGame.set(level, x, y, z, Blocks.f_50069_);
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 3, 0);
		Zombie zombie = TestGame.zombie(level, 0.5, 1, 4.5);
		t.m_6710_(zombie);
		for (int i = 0; i < 200 && (action(t) & 1) == 0; i++)
			TestGame.trigger(t);
		assertEquals(1, action(t) & 1);
		assertEquals(0, right(t) + left(t));
		// The piston sound marks the start of the stomp.
		assertEquals(1, TestGame.sounds(level, "block.piston.extend"));
		double highest = zombie.m_20186_();
		for (int tick = 1; tick <= 28; tick++) {
			TestGame.quietTicks(level, t, 1);
			highest = Math.max(highest, zombie.m_20186_());
		}
		// Within 28 ticks the foot hit and the shockwave leave the zombie at 7 of 20 and lift it
		// above y 1.3, and the stomp bit clears.
		assertEquals(7F, zombie.m_21223_());
		assertTrue(highest > 1.3, "launched to " + highest);
		assertEquals(0, action(t) & 1);
	}

	@Test
	void job08LeapsTowardAFarTarget() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		// The target is a player 20 blocks away along +z.
		t.m_6710_(TestGame.add(level, new Player(level), 0.5, 1, 20.5));
		for (int i = 0; i < 200 && (action(t) & 4) == 0; i++)
			TestGame.trigger(t);
		assertEquals(4, action(t) & 4);
		// The leap sets vertical speed to exactly 0.3 and forward speed above 1.5 along z, with no
		// x part, so it points straight at the target.
		assertEquals(0.3, t.m_20184_().f_82480_, 1e-9);
		assertTrue(t.m_20184_().f_82481_ > 1.5 && Math.abs(t.m_20184_().f_82479_) < 1e-6, "leap " + t.m_20184_());
		assertEquals(1, TestGame.sounds(level, "entity.generic.explode"));
		TestGame.quietTicks(level, t, 12);
		assertEquals(0, action(t) & 4);
		// 12 ticks later the leap bit is clear and the tyrant has come down beyond z 3.
		assertTrue(t.m_20189_() > 3, "landed at z " + t.m_20189_());
	}

	@Test
	void job09HeadShotFliesTowardTheTargetsPredictedPlace() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		Player player = TestGame.add(level, new Player(level), 0.5, 1, 20.5);
		// The player moves along +x at 1.5 a tick, so the shot has to lead it.
		player.m_20334_(1.5, 0, 0);
		t.m_6710_(player);
		for (int i = 0; i < 200 && (action(t) & 2) == 0; i++)
			TestGame.trigger(t);
		assertEquals(2, action(t) & 2);
		TyrantProjectileEntity shot = (TyrantProjectileEntity) level.getEntities().stream().filter(TyrantProjectileEntity.class::isInstance).findFirst().orElseThrow();
		assertSame(t, shot.m_19749_());
		// The shot starts at y 11, 10 above the tyrant's feet at y 1.
		assertEquals(11, shot.m_20186_(), 1e-9);
		Vec3 motion = shot.m_20184_();
		// Both x and z must be positive with the player moving along +x, and the speed must fall
		// between 1.6 and 2.2.
		assertTrue(motion.f_82481_ > 0 && motion.f_82479_ > 0, "aimed " + motion);
		assertTrue(motion.m_82553_() > 1.6 && motion.m_82553_() < 2.2, "speed " + motion.m_82553_());
		assertEquals(1, TestGame.sounds(level, "entity.firework_rocket.launch"));
	}

	@Test
	void job10ArmSweepThrowsFullBlocksAsProjectilesCarryingThem() {
		ServerLevel level = TestGame.level();
		// The wall at z 6 is 5 blocks wide and 3 high, 15 blocks in all. After 8 ticks of a
		// right-arm sweep, each one must be Blocks.f_50016_ and 15 projectiles owned by the tyrant
		// must carry the wall's block.
		for (int x = -2; x <= 2; x++)
			for (int y = 1; y <= 3; y++)
				TestGame.set(level, x, y, 6, Blocks.f_50493_);
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		SetRightArmActionStateTrueProcedure.execute(t, 0);
		TestGame.quietTicks(level, t, 8);
		for (int x = -2; x <= 2; x++)
			for (int y = 1; y <= 3; y++)
				assertSame(Blocks.f_50016_, TestGame.block(level, x, y, 6));
		List<BlockProjectileEntity> thrown = level.getEntities().stream().filter(BlockProjectileEntity.class::isInstance).map(BlockProjectileEntity.class::cast).toList();
		assertEquals(15, thrown.size());
		assertTrue(thrown.stream().allMatch(p -> p.getCarriedBlock().m_60734_() == Blocks.f_50493_ && p.m_19749_() == t));
	}

	@Test
	void job11BlockProjectileKnocksDirtLooseWithTheBreakEffect() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		BlockProjectileEntity loose = null;
		// Knocking the block loose is random, so up to 200 shots are tried, each after resetting
		// the block at 0, 1, 6 and clearing the event log.
		for (int i = 0; i < 200 && loose == null; i++) {
			TestGame.set(level, 0, 1, 6, Blocks.f_50493_);
			level.levelEvents.clear();
			BlockProjectileEntity p = BlockProjectileEntity.shoot(level, t, level.m_213780_(), 0.25F, 0.5, 1.2, 3.5);
			p.setCarriedBlock(Blocks.f_50080_.m_49966_());
			for (int tick = 0; tick < 20 && !p.m_213877_(); tick++)
				TestGame.quietTicks(level, t, 1);
			assertTrue(p.m_213877_());
			// Whether or not the block comes loose, the first level event must be 2001, carrying
			// the thrown block's id in its fifth field.
			assertEquals(List.of(2001, Block.m_49956_(Blocks.f_50080_.m_49966_())), List.of(level.levelEvents.get(0)[0], level.levelEvents.get(0)[4]));
			// When the target block is gone, a projectile carrying that block must exist and be
			// owned by the tyrant.
			if (TestGame.block(level, 0, 1, 6) == Blocks.f_50016_)
				loose = level.getEntities().stream().filter(e -> e instanceof BlockProjectileEntity b && b.getCarriedBlock().m_60734_() == Blocks.f_50493_)
						.map(BlockProjectileEntity.class::cast).findFirst().orElseThrow();
		}
		assertTrue(loose != null, "dirt never knocked loose");
		assertSame(t, loose.m_19749_());
	}

	@Test
	void job12TyrantIsFireImmuneNeverDespawnsAndStepsLikeAnIronGolem() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		// The tyrant is fire immune and must not despawn even at a distance of 1000.
		assertTrue(t.m_5825_());
		assertFalse(t.m_6785_(1000));
		assertTrue(t.m_21532_());
		// With speed 0.3, after 30 ticks the tyrant must pass z 5 and step sounds must have
		// played.
		t.m_7910_(0.3F);
		TestGame.quietTicks(level, t, 30);
		assertTrue(t.m_20189_() > 5, "walked to z " + t.m_20189_());
		assertTrue(TestGame.sounds(level, "entity.iron_golem.step") > 0);
	}

	@Test
	void job13SaveAndLoadKeepTheThreeActionStates() {
		ServerLevel level = TestGame.level();
		RazorTyrantEntity t = TestGame.readyTyrant(level, 0, 1, 0);
		// Three different values, so that swapping any two fields on save or load would fail.
		TestGame.setStates(t, 5, 2, 8);
		CompoundTag tag = t.m_20240_(new CompoundTag());
		RazorTyrantEntity loaded = TYRANT.m_20615_(level);
		loaded.m_20258_(tag);
		assertEquals(List.of(5, 2, 8), List.of(action(loaded), right(loaded), left(loaded)));
		RazorTyrantEntity bare = TYRANT.m_20615_(level);
		// Loading an empty tag must give the defaults 1 << 30, 0 and 0, the same as a new tyrant.
		bare.m_20258_(new CompoundTag());
		assertEquals(List.of(1 << 30, 0, 0), List.of(action(bare), right(bare), left(bare)));
	}

	@Test
	void job14ClientDrawsTyrantWithItsLayerAndScaleAndProjectilesAsBlockAndItem() {
		assertTrue(TestGame.LAYERS.getLayerDefinitions().containsKey(ModelRazor_Tyrant.LAYER_LOCATION));
		ServerLevel level = TestGame.level();
		RazorTyrantEntity server = TestGame.readyTyrant(level, 0, 1, 0);
		Level client = new Level(true);
		Entity copy = ((PlayMessages.SpawnEntity) server.m_5654_()).spawnOn(client);
		var renderer = TestGame.renderer(copy);
		CountingBufferSource unscaled = TestGame.draw(renderer, copy);
		// Before any client tick the drawn vertices span no height at all.
		assertEquals(0F, unscaled.max.y - unscaled.min.y, 1e-4F);
		// After three client ticks the frame must use exactly two render types, the base texture
		// and the eyes layer, with equal vertex counts and a height above 4.
		for (int i = 0; i < 3; i++)
			client.m_8793_(() -> true);
		CountingBufferSource frame = TestGame.draw(renderer, copy);
		Map<RenderType, Integer> counts = frame.getCounts();
		assertEquals(List.of("entity_cutout_no_cull[razor_tyrant:textures/entities/razor_tyrant.png]", "eyes[razor_tyrant:textures/entities/razor_tyrant_layer.png]"),
				counts.keySet().stream().map(String::valueOf).toList());
		assertTrue(frame.getCount(counts.keySet().iterator().next()) > 0);
		// A distinct count of 1 means both layers drew the same number of vertices.
		assertEquals(1, counts.values().stream().distinct().count());
		assertTrue(frame.max.y - frame.min.y > 4, "model height " + (frame.max.y - frame.min.y));

		BlockProjectileEntity block = BlockProjectileEntity.shoot(level, server, level.m_213780_());
		block.setCarriedBlock(Blocks.f_50080_.m_49966_());
		Entity blockCopy = ((PlayMessages.SpawnEntity) block.m_5654_()).spawnOn(client);
		// The block projectile draws 24 vertices in the solid type, six faces of 4 each, while the
		// head shot draws 4, a single quad.
		assertEquals(Map.of("solid[minecraft:textures/atlas/blocks.png]", 24), names(TestGame.draw(TestGame.renderer(blockCopy), blockCopy)));
		Entity shot = RazorTyrantModEntities.TYRANT_PROJECTILE.get().m_20615_(client);
		assertEquals(Map.of("entity_cutout_no_cull[minecraft:textures/atlas/blocks.png]", 4), names(TestGame.draw(TestGame.renderer(shot), shot)));
	}

	/**
	 * Render types are turned into strings so the expected maps can be written as plain text.
	 */
	private static Map<String, Integer> names(CountingBufferSource buffers) {
		Map<String, Integer> out = new HashMap<>();
		buffers.getCounts().forEach((k, v) -> out.put(String.valueOf(k), v));
		return out;
	}
}
