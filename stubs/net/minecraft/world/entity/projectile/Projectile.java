// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: an entity with an owner that is shot, flies and hits.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;
	// the owner can be hit only once the projectile has left its box
	private boolean leftOwner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	// setOwner
	public void m_5602_(@Nullable Entity owner) {
		this.owner = owner;
	}

	// getOwner
	@Nullable
	public Entity m_19749_() {
		return this.owner;
	}

	// shoot: along (x, y, z) normalised, spread by a gaussian of 0.0075 * inaccuracy, times velocity
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		Vec3 motion = new Vec3(x, y, z).m_82541_()
				.m_82520_(this.f_19796_.m_188583_() * 0.0075 * inaccuracy, this.f_19796_.m_188583_() * 0.0075 * inaccuracy, this.f_19796_.m_188583_() * 0.0075 * inaccuracy)
				.m_82490_(velocity);
		this.m_20256_(motion);
		this.m_146922_((float) (Math.atan2(motion.f_82479_, motion.f_82481_) * 180.0 / Math.PI));
	}

	// onHit: hands on to the entity or block handler
	protected void m_6532_(HitResult hitResult) {
		if (hitResult.m_6662_() == HitResult.Type.ENTITY)
			this.m_5790_((EntityHitResult) hitResult);
		else if (hitResult.m_6662_() == HitResult.Type.BLOCK)
			this.m_8060_((BlockHitResult) hitResult);
	}

	// onHitEntity
	protected void m_5790_(EntityHitResult hitResult) {
	}

	// onHitBlock
	protected void m_8060_(BlockHitResult hitResult) {
	}

	// canHitEntity
	protected boolean m_5603_(Entity entity) {
		return entity.m_6084_() && (entity != this.owner || this.leftOwner);
	}

	// stand-in helper (the throwable's and arrow's flight): what the projectile meets moving by its motion this
	// tick, the first non-air non-liquid block or an entity before it (the entity wins), or null
	@Nullable
	protected HitResult findHitOnMove() {
		if (!this.leftOwner)
			this.leftOwner = this.owner == null || !this.owner.m_20191_().m_82381_(this.m_20191_().m_82369_(this.m_20184_()).m_82400_(1.0));
		Vec3 from = new Vec3(this.m_20185_(), this.m_20186_(), this.m_20189_());
		Vec3 to = from.m_82549_(this.m_20184_());
		HitResult hit = null;
		int steps = (int) Math.ceil(this.m_20184_().m_82553_() / 0.05);
		for (int i = 1; i <= steps && hit == null; i++) {
			Vec3 p = from.m_82549_(this.m_20184_().m_82490_((double) i / steps));
			BlockPos pos = BlockPos.m_274561_(p.f_82479_, p.f_82480_, p.f_82481_);
			BlockState state = this.m_9236_().m_8055_(pos);
			if (!state.m_60795_() && !(state.m_60734_() instanceof LiquidBlock)) {
				// the point where the path enters that block
				to = new AABB(pos).m_82371_(from, p).orElse(p);
				hit = new BlockHitResult(to, pos);
			}
		}
		EntityHitResult entityHit = this.findHitEntity(from, to);
		return entityHit != null ? entityHit : hit;
	}

	// the entity met between two points (ThrowableProjectile's subclasses may override)
	@Nullable
	protected EntityHitResult findHitEntity(Vec3 from, Vec3 to) {
		return ProjectileUtil.m_37304_(this.m_9236_(), this, from, to, this.m_20191_().m_82369_(this.m_20184_()).m_82400_(1.0), this::m_5603_);
	}
}
