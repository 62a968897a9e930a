// The start: plays the game's part for the razor_tyrant mod on the stand-in in stubs/ (not the game). It loads
// the mod as Forge does, then prints what the mod's own code does in a small server level and a client frame.
package example;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.razortyrant.RazorTyrantMod;
import net.mcreator.razortyrant.client.model.ModelRazor_Tyrant;
import net.mcreator.razortyrant.configuration.RazorTyrantModConfigConfiguration;
import net.mcreator.razortyrant.entity.BlockProjectileEntity;
import net.mcreator.razortyrant.entity.RazorTyrantEntity;
import net.mcreator.razortyrant.init.RazorTyrantModEntities;
import net.mcreator.razortyrant.init.RazorTyrantModItems;
import net.minecraft.client.renderer.CountingBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLModContainer;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Runs loading, config, spawn checks, a 300-tick server level and client frames in one pass,
 * printing what it sees. All steps share the one mod container, the kept layer and renderer
 * events, and the server level.
 */
public class StartGame {
	public static void main(String[] args) throws Exception {
		// The first argument is the game directory, or "run" under the working directory when none
		// is given; only its config subfolder is used.
		Path gameDir = Path.of(args.length > 0 ? args[0] : "run");

		// 1. Loading: construct the mod, register its subscribers, post the mod-bus events.
		FMLModContainer mod = new FMLModContainer(RazorTyrantMod.class, Dist.CLIENT);
		// The mod's constructor hands its two deferred registers and its config to the loading
		// context, so construction has to come before the registry events are posted and before
		// any config is loaded.
		mod.constructMod();
		mod.getSubscribers().forEach(c -> System.out.println("subscriber: " + c.getSimpleName()));
		// The RegistryObject.get() calls below depend on this registration having run.
		mod.postRegisterEvents();
		// Attributes must exist before any tyrant is built, because a tyrant's health and other
		// attribute values come from the map registered in
		// RazorTyrantModEntities.registerAttributes.
		mod.post(new EntityAttributeCreationEvent());
		// Common setup runs RazorTyrantEntity.init through enqueueWork.
		mod.post(new FMLCommonSetupEvent());
		// Both client events are kept in variables rather than just posted, because the layer
		// definitions and renderer factories they collect are read back for drawing.
		EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
		EntityRenderersEvent.RegisterRenderers renderers = new EntityRenderersEvent.RegisterRenderers();
		mod.post(layers);
		mod.post(renderers);
		// Prints each type's registry key, the two values from its size getters, and whether
		// RegisterRenderers holds a factory for it.
		for (var type : List.of(RazorTyrantModEntities.RAZOR_TYRANT.get(), RazorTyrantModEntities.TYRANT_PROJECTILE.get(), RazorTyrantModEntities.BLOCK_PROJECTILE.get()))
			System.out.println("entity type: " + ForgeRegistries.ENTITY_TYPES.getKey(type) + " " + type.m_20678_() + "x" + type.m_20679_() + ", renderer " + renderers.getRenderers().containsKey(type));
		System.out.println("item: " + ForgeRegistries.ITEMS.getKey(RazorTyrantModItems.RAZOR_TYRANT_SPAWN_EGG.get()));
		System.out.println("model layers: " + layers.getLayerDefinitions().keySet());

		// 2. Config: written with its defaults and comments when missing, read when present.
		Path configDir = gameDir.resolve("config");
		// This is checked before loadConfigs, which writes the file when it is missing, so the
		// message can tell a read apart from a write.
		boolean existed = Files.exists(configDir.resolve("razor_tyrant-common.toml"));
		// After this call SPAWNRATE and ISSPAWNNATURALLY hold the file's values; on a first run
		// they are the defaults 500.0 and true.
		mod.loadConfigs(ModConfig.Type.COMMON, configDir);
		System.out.println("config " + configDir.resolve("razor_tyrant-common.toml") + (existed ? " read" : " written") + ": RazorTyrantSpawnController="
				+ RazorTyrantModConfigConfiguration.SPAWNRATE.get() + " IsTyrantSpawnNaturally=" + RazorTyrantModConfigConfiguration.ISSPAWNNATURALLY.get());

		// 3. Natural spawning: the spawner asks only for mobs that a biome modifier lists.
		ServerLevel level = new ServerLevel();
		// The biome modifier is only scanned as text for the tyrant's id, and the spawn checks run
		// only when it names the mob.
		try (InputStream in = StartGame.class.getResourceAsStream("/data/razor_tyrant/forge/biome_modifier/razor_tyrant_biome_modifier.json")) {
			String modifier = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			if (modifier.contains("razor_tyrant:razor_tyrant")) {
				int passed = 0;
				// The 5000 positions form a grid at y 1 with x = i % 100 from 0 to 99 and z = i /
				// 100 from 0 to 49. At the default rate of 1 in 500, about 10 pass.
				for (int i = 0; i < 5000; i++)
					passed += SpawnPlacements.m_217074_(RazorTyrantModEntities.RAZOR_TYRANT.get(), level, MobSpawnType.NATURAL, new BlockPos(i % 100, 1, i / 100), RandomSource.m_216327_()) ? 1 : 0;
				System.out.println("natural spawn checks: " + passed + " of 5000 passed (" + SpawnPlacements.getPlacementType(RazorTyrantModEntities.RAZOR_TYRANT.get()) + ")");
			}
		}

		// 4. A server level: a stone floor, and a wall between the tyrant and the player: bedrock on top, a row of
		// mixed blocks below. A zombie stands aside.
		for (int x = -30; x <= 30; x++)
			for (int z = -30; z <= 30; z++)
				level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
		// Seven blocks cycle along the wall's two lower rows: for x from -6 to 6 the index is (x +
		// 6) % 7, so x = -6 and x = 1 both use the first entry.
		Block[] mixed = {Blocks.f_50493_, Blocks.f_50069_, Blocks.f_50058_, Blocks.f_50080_, Blocks.f_50752_, Blocks.f_49990_, Blocks.f_50034_};
		// The wall is 13 blocks wide at z 12, with rows y 3 and 4 all f_50752_. It stands between
		// the egg target at z -6 and the player at z 14.5.
		for (int x = -6; x <= 6; x++)
			for (int y = 1; y <= 4; y++)
				level.m_7731_(new BlockPos(x, y, 12), (y > 2 ? Blocks.f_50752_ : mixed[(x + 6) % mixed.length]).m_49966_(), 3);
		Player player = new Player(level);
		player.m_6034_(0.5, 1, 14.5);
		level.m_7967_(player);
		Zombie zombie = new Zombie(level);
		zombie.m_6034_(-12.5, 1, -12.5);
		level.m_7967_(zombie);
		ItemStack egg = new ItemStack(RazorTyrantModItems.RAZOR_TYRANT_SPAWN_EGG.get());
		// The egg is used on block (0, 0, -6). As in JobsTest job04, the tyrant should appear
		// centred on the block above it, at 0.5, 1, -5.5.
		System.out.println("spawn egg used: " + egg.m_41720_().m_6225_(new UseOnContext(level, player, new BlockPos(0, 0, -6), egg)));
		// The egg adds the tyrant to the level instead of returning it, so it is found by type;
		// orElseThrow stops the run if nothing was spawned.
		RazorTyrantEntity tyrant = (RazorTyrantEntity) level.getEntities().stream().filter(e -> e instanceof RazorTyrantEntity).findFirst().orElseThrow();
		System.out.printf("tyrant at %.1f %.1f %.1f, health %.0f, armor %.0f, attack %.0f, speed %.2f, follow %.0f, fire immune %b, despawns %b%n", tyrant.m_20185_(), tyrant.m_20186_(), tyrant.m_20189_(),
				tyrant.m_21223_(), tyrant.m_21133_(Attributes.f_22284_), tyrant.m_21133_(Attributes.f_22281_), tyrant.m_21133_(Attributes.f_22279_), tyrant.m_21133_(Attributes.f_22277_), tyrant.m_5825_(), tyrant.m_6785_(100));

		// The client level mirrors the tyrant as the game's sync would: its spawn packet, then each tick its changed data.
		Level client = new Level(true);
		// The client copy is built from the server tyrant's own spawn packet, and the cast works
		// only because the tyrant returns a Forge SpawnEntity packet.
		RazorTyrantEntity copy = (RazorTyrantEntity) ((PlayMessages.SpawnEntity) tyrant.m_5654_()).spawnOn(client);
		// The context carries the layer definitions collected at load, which the renderer
		// factories need to build their models.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers.getLayerDefinitions());

		// These are read positions into the level's playedSounds and levelEvents lists, so each
		// tick prints only the entries added since the tick before.
		int sounds = 0, events = 0;
		// -1 matches no real state, so the first tick always prints.
		int[] state = {-1, -1, -1};
		// Maps each projectile to its last printed position, so one that has been removed can
		// still be reported with where it was last seen.
		Map<Entity, String> seen = new HashMap<>();
		// Starts empty; getOrDefault falls back to max health, so a mob already hurt before tick 1
		// still shows a drop from full.
		Map<LivingEntity, Float> health = new HashMap<>();
		// Taken before the loop; the difference after it counts blocks that have left the level's
		// block map.
		int blocksBefore = level.getBlocks().size();
		for (int tick = 1; tick <= 300; tick++) {
			// The server ticks first, then its data is copied, then the client ticks, so the
			// client animates from this tick's state.
			level.m_8793_(() -> true);
			// Only the entries this call returns are copied; a null result is skipped, so on such
			// a tick the copy keeps the data it already had.
			var changed = tyrant.m_20088_().m_135378_();
			if (changed != null)
				copy.m_20088_().m_135356_(changed);
			// Position and yaw are copied directly, with no interpolation, so frames draw the
			// tyrant exactly where the server has it.
			copy.m_6034_(tyrant.m_20185_(), tyrant.m_20186_(), tyrant.m_20189_());
			copy.m_146922_(tyrant.m_146908_());
			client.m_8793_(() -> true);
			// ActionState is printed in binary because it is a bit set: the tests check 1 for the
			// stomp, 2 for the head shot, 4 for the leap and 1 << 30 for the first encounter.
			int[] now = {tyrant.m_20088_().m_135370_(RazorTyrantEntity.DATA_ActionState), tyrant.m_20088_().m_135370_(RazorTyrantEntity.DATA_RightArmActionState),
					tyrant.m_20088_().m_135370_(RazorTyrantEntity.DATA_LeftArmActionState)};
			// A line is printed only when at least one of the three states has changed.
			if (!java.util.Arrays.equals(now, state))
				System.out.printf("tick %d: ActionState %s right arm %d left arm %d, target %s, at %.1f %.1f%n", tick, Integer.toBinaryString(now[0]), now[1], now[2],
						tyrant.m_5448_() == null ? "none" : tyrant.m_5448_().getClass().getSimpleName(), tyrant.m_20185_(), tyrant.m_20189_());
			state = now;
			// The old count is read as the start before sounds is set to the new size, so with 3
			// sounds seen and 5 now, entries 3 and 4 are printed.
			for (var sound : level.playedSounds.subList(sounds, sounds = level.playedSounds.size()))
				System.out.printf("tick %d: sound %s at %.1f %.1f %.1f%n", tick, sound.sound(), sound.x(), sound.y(), sound.z());
			for (int[] event : level.levelEvents.subList(events, events = level.levelEvents.size()))
				System.out.printf("tick %d: level event %d at %d %d %d (block id %d)%n", tick, event[0], event[1], event[2], event[3], event[4]);
			// projectiles: where each is fired, and where it was last seen before it is gone
			for (Entity e : new ArrayList<>(seen.keySet()))
				if (e.m_213877_())
					System.out.printf("tick %d: %s gone at %s%n", tick, e.getClass().getSimpleName(), seen.remove(e));
			// Any entity other than the three placed ones is treated as a projectile; its first
			// sighting prints where it was fired.
			for (Entity e : level.getEntities())
				if (e != tyrant && e != player && e != zombie) {
					if (!seen.containsKey(e))
						System.out.printf("tick %d: %s fired at %.1f %.1f %.1f%s%n", tick, e.getClass().getSimpleName(), e.m_20185_(), e.m_20186_(), e.m_20189_(),
								e instanceof BlockProjectileEntity b ? " carrying " + b.getCarriedBlock().m_60734_().getName() : "");
					seen.put(e, String.format("%.1f %.1f %.1f", e.m_20185_(), e.m_20186_(), e.m_20189_()));
				}
			for (LivingEntity e : List.of(tyrant, player, zombie)) {
				// Each tick's health is compared with the last tick's, so only changes are
				// printed.
				float before = health.getOrDefault(e, e.m_21233_());
				if (e.m_21223_() != before)
					System.out.printf("tick %d: %s health %.1f -> %.1f%n", tick, e.getClass().getSimpleName(), before, e.m_21223_());
				health.put(e, e.m_21223_());
			}
			// a client frame in the first encounter, and whenever an arm attack starts
			if (tick == 30 || now[1] != 0 && tick % 3 == 0 && tick < 100)
				draw(tick, copy, renderers, context);
		}
		System.out.println("blocks broken or thrown: " + (blocksBefore - level.getBlocks().size()));

		// 5. The two projectiles, mirrored into the client level and drawn.
		BlockProjectileEntity block = BlockProjectileEntity.shoot(level, tyrant, level.m_213780_());
		block.setCarriedBlock(Blocks.f_50080_.m_49966_());
		// The carried block is set before the packet is made, so the client copy is drawn carrying
		// it.
		draw(300, ((PlayMessages.SpawnEntity) block.m_5654_()).spawnOn(client), renderers, context);
		// The head shot is built straight in the client level by the type's factory, with no
		// server copy behind it.
		draw(300, RazorTyrantModEntities.TYRANT_PROJECTILE.get().m_20615_(client), renderers, context);
		draw(300, copy, renderers, context);
	}

	/**
	 * Builds a renderer from the registered factory on each call, draws one frame at partial tick
	 * 0.5 into a counting buffer, and prints the vertex counts for each render type.
	 */
	static void draw(int tick, Entity e, EntityRenderersEvent.RegisterRenderers renderers, EntityRendererProvider.Context context) {
		// The cast is unchecked; the entity's own type is used as the key, so the factory found
		// matches the entity.
		var renderer = renderers.createRenderer((EntityType<Entity>) e.m_6095_(), context);
		CountingBufferSource buffers = new CountingBufferSource();
		renderer.m_7392_(e, e.m_146908_(), 0.5F, new PoseStack(), buffers, 0xF000F0);
		System.out.println("tick " + tick + ": drew " + e.getClass().getSimpleName() + ": " + buffers.getCounts());
		// The pose is printed only when the renderer is a living renderer whose model is
		// ModelRazor_Tyrant and the entity is a tyrant; any other entity prints counts only.
		if (renderer instanceof LivingEntityRenderer<?, ?> living && living.m_7200_() instanceof ModelRazor_Tyrant<?> model && e instanceof RazorTyrantEntity copy)
			System.out.printf("tick %d: tyrant pose: walk amplitudes body %.0f leg %.0f, whole y %.2f, rightFirstLeg xRot %.3f, armR xRot %.3f, armL xRot %.3f, neck xRot %.3f%n", tick,
					copy.bodyWalkAmplitude, copy.legWalkAmplitude, model.whole.f_104201_, model.rightFirstLeg.f_104203_, model.armR.f_104203_, model.armL.f_104203_, model.neck.f_104203_);
	}
}
