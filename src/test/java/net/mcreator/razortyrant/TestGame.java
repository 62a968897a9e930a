/*
 * Boots the mod once per JVM in its static initializer, then builds small levels and tyrants for
 * the tests. The boot constructs the mod, posts its lifecycle and render registration events,
 * loads the common config from a new temporary directory, and only then resolves the tyrant type.
 * Tyrants come from the spawn egg, and the helpers read or write the three synced state integers
 * directly. They also run the trigger and progress procedures at the entity's own level and
 * position.
 */
package net.mcreator.razortyrant;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.mcreator.razortyrant.init.RazorTyrantModEntities;
import net.mcreator.razortyrant.init.RazorTyrantModItems;
import net.mcreator.razortyrant.procedures.RazorTyrantActionProgressProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantActionTriggerProcedure;
import net.mcreator.razortyrant.procedures.SetActionStateFalseProcedure;
import net.minecraft.client.renderer.CountingBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;

/** Loads the mod once per JVM as the game does, and builds small levels for the tests. */
final class TestGame {
	/**
	 * Dist.CLIENT lets the layer and renderer registrations also run.
	 */
	static final FMLModContainer MOD = new FMLModContainer(RazorTyrantMod.class, Dist.CLIENT);
	/**
	 * Kept as fields because renderer() later builds renderers from what was registered into these
	 * two events.
	 */
	static final EntityRenderersEvent.RegisterLayerDefinitions LAYERS = new EntityRenderersEvent.RegisterLayerDefinitions();
	static final EntityRenderersEvent.RegisterRenderers RENDERERS = new EntityRenderersEvent.RegisterRenderers();
	/**
	 * Declared before the static block, so the directory already exists when the configs load.
	 */
	static final Path CONFIG_DIR = tempDir();
	static final EntityType<RazorTyrantEntity> TYRANT;

	static {
		MOD.constructMod();
		MOD.postRegisterEvents();
		MOD.post(new EntityAttributeCreationEvent());
		MOD.post(new FMLCommonSetupEvent());
		MOD.post(LAYERS);
		MOD.post(RENDERERS);
		MOD.loadConfigs(ModConfig.Type.COMMON, CONFIG_DIR);
		// Resolved last, after construction and every posted event.
		TYRANT = RazorTyrantModEntities.RAZOR_TYRANT.get();
	}

	private TestGame() {
	}

	/**
	 * Each call makes a new, distinct directory. The IOException is rethrown unchecked so this can
	 * run in a static field initializer.
	 */
	static Path tempDir() {
		try {
			return Files.createTempDirectory("razor_tyrant-test");
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** A server level with a stone floor at y 0 from -20 to 20. */
	static ServerLevel level() {
		// A 41 by 41 stone floor at y 0, so entities placed at y 1 stand on it.
		ServerLevel level = new ServerLevel();
		for (int x = -20; x <= 20; x++)
			for (int z = -20; z <= 20; z++)
				set(level, x, 0, z, Blocks.f_50069_);
		return level;
	}

	static void set(Level level, int x, int y, int z, Block block) {
		level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
	}

	static Block block(Level level, int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z)).m_60734_();
	}

	static void griefing(Level level, boolean on) {
		// Sets the rule f_46132_ with a null second argument; RulesTest calls this mob griefing.
		level.m_46469_().m_46170_(GameRules.f_46132_).m_46246_(on, null);
	}

	/** Uses the spawn egg on the block under (x, y, z), facing +z. */
	static RazorTyrantEntity spawnTyrant(ServerLevel level, int x, int y, int z) {
		ItemStack egg = new ItemStack(RazorTyrantModItems.RAZOR_TYRANT_SPAWN_EGG.get());
		// The egg is used on the block below y, so the tyrant appears at y.
		egg.m_41720_().m_6225_(new UseOnContext(level, null, new BlockPos(x, y - 1, z), egg));
		// Takes the last tyrant in the entity list, so a level that already holds one still
		// returns the new one. The call throws if the egg spawned none.
		RazorTyrantEntity tyrant = (RazorTyrantEntity) level.getEntities().stream().filter(e -> e instanceof RazorTyrantEntity).reduce((a, b) -> b).orElseThrow();
		// Yaw 0 faces +z, where the tests place targets and blocks.
		tyrant.m_146922_(0);
		return tyrant;
	}

	/** A tyrant past its first encounter, without AI, so only the procedures act. */
	static RazorTyrantEntity readyTyrant(ServerLevel level, int x, int y, int z) {
		RazorTyrantEntity tyrant = spawnTyrant(level, x, y, z);
		// Clears bit 30, the initial state that RulesTest shows blocks walking.
		SetActionStateFalseProcedure.execute(tyrant, 30);
		tyrant.m_21557_(true);
		return tyrant;
	}

	static <T extends LivingEntity> T add(Level level, T entity, double x, double y, double z) {
		// Positioned before it joins the level.
		entity.m_6034_(x, y, z);
		level.m_7967_(entity);
		return entity;
	}

	static Zombie zombie(Level level, double x, double y, double z) {
		Zombie zombie = add(level, new Zombie(level), x, y, z);
		zombie.m_21557_(true);
		return zombie;
	}

	static int action(RazorTyrantEntity t) {
		return t.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState);
	}

	static int right(RazorTyrantEntity t) {
		return t.m_20088_().m_135370_(RazorTyrantEntity.DATA_RightArmActionState);
	}

	static int left(RazorTyrantEntity t) {
		return t.m_20088_().m_135370_(RazorTyrantEntity.DATA_LeftArmActionState);
	}

	/**
	 * Writes the three values directly, past the procedures, so tests can set any value, such as
	 * -1.
	 */
	static void setStates(RazorTyrantEntity t, int action, int right, int left) {
		t.m_20088_().m_135381_(RazorTyrantEntity.DATA_ActionState, action);
		t.m_20088_().m_135381_(RazorTyrantEntity.DATA_RightArmActionState, right);
		t.m_20088_().m_135381_(RazorTyrantEntity.DATA_LeftArmActionState, left);
	}

	/** One action trigger on a decision tick (tick counter a multiple of 3). */
	static void trigger(RazorTyrantEntity t) {
		// 0 is a multiple of 3, so every call lands on a decision tick.
		t.f_19797_ = 0;
		RazorTyrantActionTriggerProcedure.execute(t.m_9236_(), t.m_20185_(), t.m_20186_(), t.m_20189_(), t);
	}

	static void progress(RazorTyrantEntity t) {
		RazorTyrantActionProgressProcedure.execute(t.m_9236_(), t.m_20185_(), t.m_20186_(), t.m_20189_(), t);
	}

	/** Ticks the level n times with the tyrant's tick counter kept off decision ticks, so no new action starts. */
	static void quietTicks(Level level, RazorTyrantEntity t, int n) {
		for (int i = 0; i < n; i++) {
			// Reset before every level tick, as the doc above describes.
			t.f_19797_ = 0;
			level.m_8793_(() -> true);
		}
	}

	static long sounds(Level level, String name) {
		// Sound names are stored with the "minecraft:" prefix, so callers pass the bare name.
		return level.playedSounds.stream().filter(s -> s.sound().equals("minecraft:" + name)).count();
	}

	@SuppressWarnings("unchecked")
	static EntityRenderer<Entity> renderer(Entity e) {
		// The entity's type is cast unchecked to EntityType<Entity> to fit createRenderer's
		// signature.
		return RENDERERS.createRenderer((EntityType<Entity>) e.m_6095_(), new EntityRendererProvider.Context(LAYERS.getLayerDefinitions()));
	}

	static CountingBufferSource draw(EntityRenderer<Entity> renderer, Entity e) {
		CountingBufferSource buffers = new CountingBufferSource();
		// Renders at the entity's current yaw with partial tick 0.5, a new PoseStack and light
		// 0xF000F0. The tests then inspect the returned buffers.
		renderer.m_7392_(e, e.m_146908_(), 0.5F, new PoseStack(), buffers, 0xF000F0);
		return buffers;
	}
}
