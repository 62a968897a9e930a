// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: health, attributes, hurt and death, walking physics, walk animation.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Health lives in synched data, clamped to between zero and max health, and hurt, death, walking
 * physics and the walk animation run from the tick.
 */
public abstract class LivingEntity extends Entity {
	private static final EntityDataAccessor<Float> DATA_HEALTH_ID = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
	private final AttributeMap attributes;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	private double lastAnimX, lastAnimZ;
	private boolean animStarted;
	public final WalkAnimationState f_267362_ = new WalkAnimationState();
	public float f_20883_, f_20885_;
	public float f_20900_, f_20902_;
	public boolean f_20899_;
	public int f_20916_;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.m_22297_(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for entity type " + type);
		this.attributes = new AttributeMap(supplier);
		this.m_21153_(this.m_21233_());
	}

	public static AttributeSupplier.Builder m_21183_() {
		return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_);
	}

	@Override
	protected void m_8097_() {
		this.f_19804_.m_135372_(DATA_HEALTH_ID, 1.0F);
	}

	// ---- health and attributes

	public float m_21223_() {
		return this.f_19804_.m_135370_(DATA_HEALTH_ID);
	}

	public void m_21153_(float health) {
		this.f_19804_.m_135381_(DATA_HEALTH_ID, Math.max(0, Math.min(health, m_21233_())));
	}

	public float m_21233_() {
		return (float) m_21133_(Attributes.f_22276_);
	}

	public AttributeMap m_21204_() {
		return attributes;
	}

	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.m_22146_(attribute);
	}

	public double m_21133_(Attribute attribute) {
		return attributes.m_22181_(attribute);
	}

	public boolean m_21224_() {
		return m_21223_() <= 0;
	}

	@Override
	public boolean m_6084_() {
		return !m_213877_() && !m_21224_();
	}

	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	public boolean m_6040_() {
		return false;
	}

	public LivingEntity m_21188_() {
		return lastHurtByMob;
	}

	public int m_21213_() {
		return lastHurtByMobTimestamp;
	}

	public void m_6703_(LivingEntity mob) {
		lastHurtByMob = mob;
		lastHurtByMobTimestamp = f_19797_;
	}

	// ---- hurt and death

	// hurt: refused while still invulnerable from the last hit (no armour maths)
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// While f_19802_ is above 10 the hit is refused outright, unlike the game, which applies
		// the part of a bigger hit that exceeds the last one; no knockback is given either.
		if (m_9236_().m_5776_() || m_213877_() || m_21224_() || f_19802_ > 10)
			return false;
		if (source.m_7639_() instanceof LivingEntity attacker && attacker != this)
			m_6703_(attacker);
		m_21153_(m_21223_() - amount);
		f_19802_ = 20;
		f_20916_ = 10;
		if (m_21224_()) {
			m_6667_(source);
		} else {
			SoundEvent hurt = m_7975_(source);
			if (hurt != null)
				m_5496_(hurt, m_6121_(), m_6100_());
		}
		return true;
	}

	// die: death sound, then removed
	public void m_6667_(DamageSource source) {
		SoundEvent death = m_5592_();
		if (death != null)
			m_5496_(death, m_6121_(), m_6100_());
		// The entity is removed at once with no loot, unlike the game, which plays a death
		// animation and drops items first.
		m_146870_();
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	protected float m_6121_() {
		return 1.0F;
	}

	protected float m_6100_() {
		return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F;
	}

	// ---- movement

	public void m_21564_(float zza) {
		this.f_20902_ = zza;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (f_20916_ > 0)
			f_20916_--;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (m_213877_())
			return;
		m_8107_();
		f_20883_ = m_146908_();
		f_20885_ = m_146908_();
		// walk animation from the distance moved since the last tick
		if (!animStarted) {
			animStarted = true;
			lastAnimX = m_20185_();
			lastAnimZ = m_20189_();
		}
		double dist = Math.sqrt((m_20185_() - lastAnimX) * (m_20185_() - lastAnimX) + (m_20189_() - lastAnimZ) * (m_20189_() - lastAnimZ));
		f_267362_.m_267566_((float) Math.min(dist * 4.0, 1.0), 0.4F);
		lastAnimX = m_20185_();
		lastAnimZ = m_20189_();
	}

	@Override
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		super.m_7678_(x, y, z, yRot, xRot);
		f_20883_ = f_20885_ = yRot;
	}

	// aiStep: the server thinks and moves
	public void m_8107_() {
		if (m_9236_().m_5776_())
			return;
		m_6140_();
		if (!m_213877_())
			m_7023_(new Vec3(f_20900_, 0, f_20902_));
	}

	// serverAiStep
	protected void m_6140_() {
	}

	// travel: walk input along the facing, jump, move, then gravity and friction
	public void m_7023_(Vec3 input) {
		boolean ground = m_20096_(), water = m_20069_();
		double control = ground ? 1.0 : 0.2;
		double yaw = m_146908_() * Math.PI / 180.0;
		double sin = Math.sin(yaw), cos = Math.cos(yaw);
		// The input is added to the motion as it is, while the game scales it by block friction.
		Vec3 m = m_20184_().m_82520_((input.f_82479_ * cos - input.f_82481_ * sin) * control, 0, (input.f_82481_ * cos + input.f_82479_ * sin) * control);
		if (f_20899_ && (ground || water))
			m = new Vec3(m.f_82479_, water ? m.f_82480_ + 0.04 : 0.42, m.f_82481_);
		m_20256_(m);
		move(m);
		m = m_20184_();
		double friction = water ? 0.8 : m_20096_() ? 0.546 : 0.91;
		double my = m_20068_() ? m.f_82480_ : (m.f_82480_ - (water ? 0.02 : 0.08)) * 0.98;
		m_20334_(m.f_82479_ * friction, my, m.f_82481_ * friction);
	}

	// ---- save and load

	@Override
	protected void m_7380_(CompoundTag tag) {
		// Only health and hurt time are saved, unlike the game, which also keeps attributes,
		// effects and more.
		tag.m_128350_("Health", m_21223_());
		tag.m_128405_("HurtTime", f_20916_);
	}

	@Override
	protected void m_7378_(CompoundTag tag) {
		if (tag.m_128425_("Health", 99))
			m_21153_(tag.m_128457_("Health"));
		f_20916_ = tag.m_128451_("HurtTime");
	}
}
