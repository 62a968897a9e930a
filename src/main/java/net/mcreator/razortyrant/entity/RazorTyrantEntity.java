/*
 * Defines a large hostile ground mob whose actions are coordinated through three synced integers:
 * a whole-body action-state bitmask and one state per arm. Each tick, the tick override reads
 * these integers to ramp two walk-animation amplitudes, and it asks thirteen playback procedures
 * which animation states to run, skipping both steps when the level check fails. The chase, stroll
 * and look-around goals only start or continue while the walk playback procedure returns true. The
 * three states are saved into and restored from the entity's compound tag, so an action in
 * progress survives a reload.
 */
package net.mcreator.razortyrant.entity;

import javax.annotation.Nullable;

import net.mcreator.razortyrant.CMPathNavigateGround;
import net.mcreator.razortyrant.SlowRotMoveControl;
import net.mcreator.razortyrant.init.RazorTyrantModEntities;
import net.mcreator.razortyrant.procedures.RazorTyrantFirstEncounterPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantHeadShootPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeapPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeftChoppingPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeftLowStabPlayBackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeftSlashPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantLeftUpStabPlayBackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantNaturalEntitySpawningConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantOnEntityTickUpdateProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantOnInitialEntitySpawnProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightChoppingPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightLowStabPlayBackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightSlashPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightStompPlaybackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantRightUpStabPlayBackConditionProcedure;
import net.mcreator.razortyrant.procedures.RazorTyrantWalkPlaybackConditionProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class RazorTyrantEntity extends Monster {
	/**
	 * Bitmask of whole-body actions. Within this class only bit 0 (value 1) and bit 30
	 * (0x40000000) are read, by isLegNotMoving. The field is public, so code outside the class can
	 * read and set it.
	 */
	public static final EntityDataAccessor<Integer> DATA_ActionState = SynchedEntityData.m_135353_(RazorTyrantEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Per-arm states. isArmNotMoving treats 0 in both arm states as both arms idle, and any other
	 * value as busy.
	 */
	public static final EntityDataAccessor<Integer> DATA_RightArmActionState = SynchedEntityData.m_135353_(RazorTyrantEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_LeftArmActionState = SynchedEntityData.m_135353_(RazorTyrantEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Each of these states is started or stopped every tick in m_8119_ by its own condition, and
	 * the tick counter is passed along with it.
	 */
	public final AnimationState idleAnimationState = new AnimationState();
	public final AnimationState rightStompAnimationState = new AnimationState();
	public final AnimationState rightSlashAnimationState = new AnimationState();
	public final AnimationState leftSlashAnimationState = new AnimationState();
	public final AnimationState rightChoppingAnimationState = new AnimationState();
	public final AnimationState leftChoppingAnimationState = new AnimationState();
	public final AnimationState shootHeadAnimationState = new AnimationState();
	public final AnimationState rightLowStabAnimationState = new AnimationState();
	public final AnimationState leftLowStabAnimationState = new AnimationState();
	public final AnimationState rightUpStabAnimationState = new AnimationState();
	public final AnimationState leftUpStabAnimationState = new AnimationState();
	public final AnimationState leapAnimationState = new AnimationState();
	public final AnimationState firstEncounterAnimationState = new AnimationState();

	/**
	 * Ignores the packet's contents and builds the entity from the registered type, the same way
	 * as the type-based constructor.
	 */
	public RazorTyrantEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(RazorTyrantModEntities.RAZOR_TYRANT.get(), world);
	}

	public RazorTyrantEntity(EntityType<RazorTyrantEntity> type, Level world) {
		super(type, world);
		this.m_274367_(2.0f);
		this.f_21364_ = 1800;
		this.m_21557_(false);
		this.m_21530_();
		// The move control is swapped after super() has run, so SlowRotMoveControl replaces the
		// default one for this entity.
		this.f_21342_ = new SlowRotMoveControl(this);
		// These six block path types are given a weight of 0.0, so the navigator prices leaves,
		// fences, rails and fire cells like open ground instead of avoiding them.
		this.m_21441_(BlockPathTypes.LEAVES, 0.0f);
		this.m_21441_(BlockPathTypes.FENCE, 0.0f);
		this.m_21441_(BlockPathTypes.RAIL, 0.0f);
		this.m_21441_(BlockPathTypes.UNPASSABLE_RAIL, 0.0f);
		this.m_21441_(BlockPathTypes.DANGER_FIRE, 0.0f);
		this.m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0f);
	}

	/**
	 * True only when bits 0 and 30 of the action state are both clear. For example, 0 gives true
	 * and 2 gives true, while 1 and 0x40000000 both give false.
	 */
	public boolean isLegNotMoving() {
		return (this.f_19804_.m_135370_(DATA_ActionState) & 0x40000000) == 0 && (this.f_19804_.m_135370_(DATA_ActionState) & 1) == 0;
	}
	/**
	 * True only when both arm states are exactly 0. Any nonzero value on either arm counts as
	 * movement.
	 */
	public boolean isArmNotMoving() {
		return this.f_19804_.m_135370_(DATA_RightArmActionState) == 0 && this.f_19804_.m_135370_(DATA_LeftArmActionState) == 0;
	}

	/**
	 * Both amplitudes start at 5. They are kept in the range 0..5 and move by 1 per tick in
	 * m_8119_.
	 */
	public float bodyWalkAmplitude = 5, legWalkAmplitude = 5;
	/**
	 * Supplies the CMPathNavigateGround navigator in place of the default one.
	 */
	protected PathNavigation m_6037_(Level level) {
		return new CMPathNavigateGround(this, level);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The action state starts with bit 30 set, so isLegNotMoving is false until something
		// clears that bit. Until then, legWalkAmplitude falls from 5 to 0 over five ticks.
		this.f_19804_.m_135372_(DATA_ActionState, 0x40000000);
		this.f_19804_.m_135372_(DATA_RightArmActionState, 0);
		this.f_19804_.m_135372_(DATA_LeftArmActionState, 0);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Movement goals use priorities 1, 2, 6 and 7, and target goals use 3, 4 and 5. A lower
		// number is preferred.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1, false) {
			// Zero reach: this goal only chases the target, it does not land hits itself
			@Override
			protected double m_6639_(LivingEntity entity) {
				return 0;
			}

			@Override
			public boolean m_8036_() {
				// The walk condition is checked both when the goal starts and while it continues.
				// If the procedure turns false in the middle of a chase, the goal stops at its
				// next check.
				return super.m_8036_() && RazorTyrantWalkPlaybackConditionProcedure.execute(RazorTyrantEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && RazorTyrantWalkPlaybackConditionProcedure.execute(RazorTyrantEntity.this);
			}
		});
		// Wanders at speed modifier 1 under the same walk-condition gate as the chase goal.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && RazorTyrantWalkPlaybackConditionProcedure.execute(RazorTyrantEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && RazorTyrantWalkPlaybackConditionProcedure.execute(RazorTyrantEntity.this);
			}
		});
		// Retaliates against whatever hurt it first. After that it picks players, and then any
		// Mob; neither of the latter two requires line of sight or nearby-only checks.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, false, false));
		this.f_21346_.m_25352_(5, new NearestAttackableTargetGoal<>(this, Mob.class, false, false));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && RazorTyrantWalkPlaybackConditionProcedure.execute(RazorTyrantEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && RazorTyrantWalkPlaybackConditionProcedure.execute(RazorTyrantEntity.this);
			}
		});
		// This goal has no walk-condition gate, so it can still run while the other movement goals
		// are blocked.
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35;
	}

	@Override
	public void m_7355_(BlockPos pos, BlockState blockIn) {
		// Looks up the step sound by name in the Forge registry on every step, then plays it at
		// volume 0.15 and pitch 1.
		this.m_5496_(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.step")), 0.15f, 1);
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.iron_golem.death"));
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// These three damage types are refused outright. Returning false before calling super
		// means none of the base damage handling runs for them.
		if (damagesource.m_276093_(DamageTypes.f_268631_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268671_))
			return false;
		if (damagesource.m_276093_(DamageTypes.f_268722_))
			return false;
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public boolean m_5825_() {
		return true;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The base spawn setup runs first, so the procedure sees a fully initialised entity. The
		// procedure's result is not used, and the base method's group data is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		RazorTyrantOnInitialEntitySpawnProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		// Reads the current synced values and stores them under fixed keys. These keys must match
		// the ones checked in m_7378_.
		super.m_7380_(compound);
		compound.m_128405_("DataActionState", this.f_19804_.m_135370_(DATA_ActionState));
		compound.m_128405_("DataRightArmActionState", this.f_19804_.m_135370_(DATA_RightArmActionState));
		compound.m_128405_("DataLeftArmActionState", this.f_19804_.m_135370_(DATA_LeftArmActionState));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Each key is applied only if it is present. A missing key leaves the default in place, so
		// the action state stays 0x40000000 and the arm states stay 0.
		if (compound.m_128441_("DataActionState"))
			this.f_19804_.m_135381_(DATA_ActionState, compound.m_128451_("DataActionState"));
		if (compound.m_128441_("DataRightArmActionState"))
			this.f_19804_.m_135381_(DATA_RightArmActionState, compound.m_128451_("DataRightArmActionState"));
		if (compound.m_128441_("DataLeftArmActionState"))
			this.f_19804_.m_135381_(DATA_LeftArmActionState, compound.m_128451_("DataLeftArmActionState"));
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The whole block is skipped when the level check returns false. As a result, neither the
		// amplitudes nor the animation states change on that side.
		if (this.m_9236_().m_5776_()) {
			// Fade the walk animation out while limbs are busy, and back in when they are free
			if (isArmNotMoving())
				bodyWalkAmplitude = Math.min(bodyWalkAmplitude + 1, 5);
			else
				bodyWalkAmplitude = Math.max(bodyWalkAmplitude - 1, 0);

			// Trace: with an action state of 1, the leg amplitude goes 5, 4, 3, 2, 1, 0 over five
			// ticks and then stays at 0. Clearing bits 0 and 30 climbs it back to 5 at the same
			// rate.
			if (isLegNotMoving())
				legWalkAmplitude = Math.min(legWalkAmplitude + 1, 5);
			else
				legWalkAmplitude = Math.max(legWalkAmplitude - 1, 0);

			// The idle state is passed a constant true, so it is always driven. Each of the other twelve
			// is driven by its own playback condition procedure, given the entity's tick counter.
			// Several may be true on the same tick, since nothing here makes them exclusive.
			idleAnimationState.m_246184_(true, this.f_19797_);
			rightStompAnimationState.m_246184_(RazorTyrantRightStompPlaybackConditionProcedure.execute(this), this.f_19797_);
			rightSlashAnimationState.m_246184_(RazorTyrantRightSlashPlaybackConditionProcedure.execute(this), this.f_19797_);
			leftSlashAnimationState.m_246184_(RazorTyrantLeftSlashPlaybackConditionProcedure.execute(this), this.f_19797_);
			rightChoppingAnimationState.m_246184_(RazorTyrantRightChoppingPlaybackConditionProcedure.execute(this), this.f_19797_);
			leftChoppingAnimationState.m_246184_(RazorTyrantLeftChoppingPlaybackConditionProcedure.execute(this), this.f_19797_);
			shootHeadAnimationState.m_246184_(RazorTyrantHeadShootPlaybackConditionProcedure.execute(this), this.f_19797_);
			rightLowStabAnimationState.m_246184_(RazorTyrantRightLowStabPlayBackConditionProcedure.execute(this), this.f_19797_);
			leftLowStabAnimationState.m_246184_(RazorTyrantLeftLowStabPlayBackConditionProcedure.execute(this), this.f_19797_);
			rightUpStabAnimationState.m_246184_(RazorTyrantRightUpStabPlayBackConditionProcedure.execute(this), this.f_19797_);
			leftUpStabAnimationState.m_246184_(RazorTyrantLeftUpStabPlayBackConditionProcedure.execute(this), this.f_19797_);
			leapAnimationState.m_246184_(RazorTyrantLeapPlaybackConditionProcedure.execute(this), this.f_19797_);
			firstEncounterAnimationState.m_246184_(RazorTyrantFirstEncounterPlaybackConditionProcedure.execute(this), this.f_19797_);
		}
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The update procedure runs after the base behaviour on every call. It receives the level,
		// the exact x, y and z position, and the entity itself.
		RazorTyrantOnEntityTickUpdateProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6040_() {
		return true;
	}

	public static void init() {
		// Registers natural spawning on the ground using the heightmap that ignores leaves. The
		// predicate ignores the entity type, spawn reason and random source, and hands only the
		// candidate's integer block coordinates to the spawning procedure.
		SpawnPlacements.m_21754_(RazorTyrantModEntities.RAZOR_TYRANT.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> {
					int x = pos.m_123341_();
					int y = pos.m_123342_();
					int z = pos.m_123343_();
					return RazorTyrantNaturalEntitySpawningConditionProcedure.execute(world, x, y, z);
				});
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from the base Mob attribute set and overrides seven values. The builder is
		// returned without being built, so the caller decides when to finish it.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 600);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		builder = builder.m_22268_(Attributes.f_22278_, 0.7);
		builder = builder.m_22268_(Attributes.f_22282_, 1);
		return builder;
	}
}
