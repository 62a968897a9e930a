// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: an arrow that flies by its motion, hurts by base damage times speed, and sticks in blocks.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	private double baseDamage = 2.0;
	private int knockback;
	// inGround
	public boolean f_36703_;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	// setBaseDamage
	public void m_36781_(double damage) {
		this.baseDamage = damage;
	}

	// setKnockback
	public void m_36735_(int knockback) {
		this.knockback = knockback;
	}

	// getPickupItem
	protected abstract ItemStack m_7941_();

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (this.f_36703_)
			return;
		HitResult hit = this.findHitOnMove();
		if (hit != null)
			this.m_6532_(hit);
		if (this.f_36703_ || this.m_213877_())
			return;
		// moves on, then air drag 0.99 and gravity 0.05
		this.m_6034_(this.m_20185_() + this.m_20184_().f_82479_, this.m_20186_() + this.m_20184_().f_82480_, this.m_20189_() + this.m_20184_().f_82481_);
		this.m_20256_(this.m_20184_().m_82490_(0.99).m_82520_(0.0, this.m_20068_() ? 0.0 : -0.05, 0.0));
	}

	// hurts by ceil(base damage * speed), pushes a living target by the knockback, then is gone
	@Override
	protected void m_5790_(EntityHitResult hitResult) {
		super.m_5790_(hitResult);
		Entity entity = hitResult.m_82443_();
		Vec3 motion = this.m_20184_();
		int damage = (int) Math.ceil(Math.max(motion.m_82553_() * this.baseDamage, 0.0));
		Entity owner = this.m_19749_();
		entity.m_6469_(this.m_269291_().m_269418_(this, owner == null ? this : owner), damage);
		if (this.knockback > 0 && entity instanceof LivingEntity) {
			Vec3 push = new Vec3(motion.f_82479_, 0.0, motion.f_82481_).m_82541_().m_82490_(this.knockback * 0.6);
			entity.m_5997_(push.f_82479_, 0.1, push.f_82481_);
		}
		this.m_146870_();
	}

	// sticks where it hit
	@Override
	protected void m_8060_(BlockHitResult hitResult) {
		super.m_8060_(hitResult);
		Vec3 at = hitResult.m_82450_();
		this.m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
		this.m_20256_(Vec3.f_82478_);
		this.f_36703_ = true;
	}
}
