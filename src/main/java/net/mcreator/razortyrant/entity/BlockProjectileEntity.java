/*
 * A thrown projectile that carries a block state, synced to clients for drawing and saved with the
 * entity. Hitting an entity deals 0.4 times an attribute read from the owner. Hitting a block may,
 * by a chance weighted on hardness, knock that block loose: either a new projectile launches
 * carrying it and the spot is cleared, or the block is destroyed. On any hit the server raises a
 * level event with the carried state's id and removes the projectile. Static shoot helpers build,
 * aim and add projectiles to the world.
 */
package net.mcreator.razortyrant.entity;

import java.util.Optional;

import javax.annotation.Nullable;

import net.mcreator.razortyrant.init.RazorTyrantModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class BlockProjectileEntity extends ThrowableProjectile {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50069_);

	/**
	 * The packet is not read; the type comes from the registered BLOCK_PROJECTILE entry.
	 */
	public BlockProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(RazorTyrantModEntities.BLOCK_PROJECTILE.get(), world);
	}

	public BlockProjectileEntity(EntityType<? extends BlockProjectileEntity> type, Level world) {
		super(type, world);
	}

	public BlockProjectileEntity(EntityType<? extends BlockProjectileEntity> type, double x, double y, double z, Level world) {
		super(type, x, y, z, world);
	}

	public BlockProjectileEntity(EntityType<? extends BlockProjectileEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	/**
	 * Wrapped in Optional so the synced value can be empty; a null state is stored as empty and
	 * read back as null.
	 */
	private static final EntityDataAccessor<Optional<BlockState>> DATA_CARRY_STATE = SynchedEntityData.m_135353_(BlockProjectileEntity.class, EntityDataSerializers.f_268618_);

	@Override
	protected void m_8097_() {
		// Starts as the default state of Blocks.f_50493_, so a new projectile has a state to draw
		// and save before setCarriedBlock is called.
		this.f_19804_.m_135372_(DATA_CARRY_STATE, Optional.ofNullable(Blocks.f_50493_.m_49966_()));
	}

	public void setCarriedBlock(@Nullable BlockState state) {
		this.f_19804_.m_135381_(DATA_CARRY_STATE, Optional.ofNullable(state));
	}

	@Nullable
	public BlockState getCarriedBlock() {
		return this.f_19804_.m_135370_(DATA_CARRY_STATE).orElse(null);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		BlockState blockstate = this.getCarriedBlock();
		// Nothing is written for a null state, so loading such a save leaves the carried state
		// null.
		if (blockstate != null) {
			compound.m_128365_("carriedBlockState", NbtUtils.m_129202_(blockstate));
		}
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		BlockState blockstate = null;
		// 10 is the NBT compound tag type; a loaded state for which m_60795_ is true counts as
		// none.
		if (compound.m_128425_("carriedBlockState", 10)) {
			blockstate = NbtUtils.m_247651_(this.m_9236_().m_246945_(Registries.f_256747_), compound.m_128469_("carriedBlockState"));
			if (blockstate.m_60795_()) {
				blockstate = null;
			}
		}

		// Runs even when the key is absent, which replaces the default state with null.
		this.setCarriedBlock(blockstate);
	}

	@Override
	protected void m_5790_(EntityHitResult hitResult) {
		super.m_5790_(hitResult);
		if (this.m_19749_() != null) {
			// Example: an attribute value of 20 gives 20 × 0.4 = 8 damage.
			float damage = (float) ((LivingEntity) this.m_19749_()).m_21133_(Attributes.f_22281_) * 0.4f;
			Entity entity = hitResult.m_82443_();
			entity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), damage);
		}
	}

	@Override
	protected void m_8060_(BlockHitResult hitResult) {
		super.m_8060_(hitResult);
		// Block handling runs only when the level's f_46443_ flag is false and an owner exists,
		// because the new projectile is aimed along the owner's view.
		if (!this.m_9236_().f_46443_) {
			if (this.m_19749_() != null) {
				BlockPos blockpos = hitResult.m_82425_();
				BlockState foundBlock = this.m_9236_().m_8055_(blockpos);
				// Blocks for which m_46859_ is true, and liquids, are never touched.
				if (!this.m_9236_().m_46859_(blockpos) && !(foundBlock.m_60734_() instanceof LiquidBlock)) {

					float hardness = foundBlock.m_60800_(this.m_9236_(), blockpos);
					// Only positive hardness qualifies, so blocks with hardness 0 or below stay in
					// place. Example: hardness 1.5 draws from [0, 1.5), which falls below 0.3 one
					// time in five.
					if (hardness > 0) {
						// The harder the block is to destroy,
						// the lower the chance to knock it loose
						double killDecimal = Math.random() * hardness;

						// the chance is 0.3 / hardness (always for very soft blocks)
						if (killDecimal < 0.3) {
							// When m_60815_ is true, a new projectile is launched carrying the
							// block. It starts half a block over in x and z from this one, with
							// pulling power 0.5 (speed 1.0), and the spot is set to the default
							// state of Blocks.f_50016_ with flag 3. Otherwise the block goes
							// through m_46961_ with false.
							if (foundBlock.m_60815_()) {

								BlockProjectileEntity projectile = shoot(this.m_9236_(), (LivingEntity) this.m_19749_(), f_19796_, 0.50f, this.m_20185_() + 0.5, this.m_20186_(), this.m_20189_() + 0.5);
								projectile.setCarriedBlock(foundBlock);
								this.m_9236_().m_7731_(blockpos, Blocks.f_50016_.m_49966_(), 3);

							} else {
								this.m_9236_().m_46961_(blockpos, false);
							}
						}
					}
				}
			}
		}
	}

	@Override
	protected void m_6532_(HitResult hitResult) {
		super.m_6532_(hitResult);
		if (!this.m_9236_().f_46443_) {
			// Sends the carried state's id as the event data, then removes this projectile in the
			// same server-side pass.
			this.m_9236_().m_46796_(2001, this.m_20183_(), Block.m_49956_(this.getCarriedBlock()));
			this.m_146870_();
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		// Uses Forge's spawning packet so clients create this modded entity type.
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Nullable
	protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
		// Searches the current box stretched along the velocity and grown by 1.0 on each side,
		// with candidates filtered by m_5603_.
		return ProjectileUtil.m_37304_(this.m_9236_(), this, pStartVec, pEndVec, this.m_20191_().m_82369_(this.m_20184_()).m_82400_(1.0D), this::m_5603_);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
	}

	public static BlockProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source) {
		// A pulling power of 1 gives speed 2.
		return shoot(world, entity, source, 1f);
	}

	public static BlockProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower) {
		BlockProjectileEntity projectile = new BlockProjectileEntity(RazorTyrantModEntities.BLOCK_PROJECTILE.get(), entity, world);
		// Aims along the entity's view vector at speed pullingPower × 2 with no spread; every
		// helper here also calls m_20225_(true).
		projectile.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_, entity.m_20252_(1.0F).f_82481_, pullingPower * 2, 0);
		projectile.m_20225_(true);
		world.m_7967_(projectile);
		return projectile;
	}

	public static BlockProjectileEntity shoot(Level world, LivingEntity entity, RandomSource source, float pullingPower, double x, double y, double z) {
		BlockProjectileEntity projectile = new BlockProjectileEntity(RazorTyrantModEntities.BLOCK_PROJECTILE.get(), entity, world);
		projectile.m_6034_(x, y, z);
		// Starts at the given point and adds 0.1 to the view vector's y before the direction is
		// normalised, tilting the shot slightly upward.
		projectile.m_6686_(entity.m_20252_(1.0F).f_82479_, entity.m_20252_(1.0F).f_82480_ + 0.1, entity.m_20252_(1.0F).f_82481_, pullingPower * 2, 0);
		projectile.m_20225_(true);
		world.m_7967_(projectile);
		return projectile;
	}

	public static BlockProjectileEntity shoot(LivingEntity entity, LivingEntity target) {
		BlockProjectileEntity projectile = new BlockProjectileEntity(RazorTyrantModEntities.BLOCK_PROJECTILE.get(), entity, entity.m_9236_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height (the target's y plus m_20192_ minus 1.1); the projectile's own
		// y is subtracted below.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Adds 0.2 × the horizontal distance to y as an arc: dx 3 and dz 4 give a distance of 5,
		// which adds 1.0; the shot has speed 2 and spread 12.
		projectile.m_6686_(dx, dy - projectile.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 2, 12.0F);
		projectile.m_20225_(true);
		entity.m_9236_().m_7967_(projectile);
		return projectile;
	}
}
