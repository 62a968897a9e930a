// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: position, motion, rotation, box, block collision, synched data, save and load.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
	private final EntityType<?> type;
	private final Level level;
	private int id = NEXT_ID.getAndIncrement();
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private AABB bb;
	private boolean removed, noGravity, silent;
	private float maxUpStep = 0.6F;
	private float walkDist, nextStep = 1.0F;
	private CompoundTag persistentData;
	public int f_19797_;
	public int f_19802_;
	public boolean f_19862_;
	protected final RandomSource f_19796_ = RandomSource.m_216327_();
	protected final SynchedEntityData f_19804_;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		this.f_19804_ = new SynchedEntityData(this);
		this.m_8097_();
		this.m_6034_(0, 0, 0);
	}

	// defineSynchedData
	protected void m_8097_() {
	}

	public void m_7350_(EntityDataAccessor<?> key) {
	}

	public SynchedEntityData m_20088_() {
		return f_19804_;
	}

	public Level m_9236_() {
		return level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public CompoundTag getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundTag();
		return persistentData;
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		// Returns null here, while in Minecraft this method is abstract and each entity supplies
		// its own spawn packet.
		return null;
	}

	// ---- position and rotation

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		double w = m_20205_() / 2;
		this.bb = new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
	}

	// moveTo: position and rotation
	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146926_(float xRot) {
		this.xRot = xRot;
	}

	public float m_20205_() {
		return type.m_20678_();
	}

	public float m_20206_() {
		return type.m_20679_();
	}

	// eye height
	public float m_20192_() {
		return m_20206_() * 0.85F;
	}

	public AABB m_20191_() {
		return bb;
	}

	// getViewVector from pitch and yaw
	public Vec3 m_20252_(float partialTicks) {
		// partialTicks is ignored and the current rotation is used, while Minecraft interpolates
		// from the previous tick's rotation.
		float pitch = xRot * ((float) Math.PI / 180F), yaw = -yRot * ((float) Math.PI / 180F);
		double c = Math.cos(pitch);
		return new Vec3(Math.sin(yaw) * c, -Math.sin(pitch), Math.cos(yaw) * c);
	}

	public Vec3 m_20154_() {
		return m_20252_(1.0F);
	}

	// lookAt: face the point from the anchor
	public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
		Vec3 from = anchor.m_90377_(this);
		double dx = target.f_82479_ - from.f_82479_, dy = target.f_82480_ - from.f_82480_, dz = target.f_82481_ - from.f_82481_;
		double h = Math.sqrt(dx * dx + dz * dz);
		m_146926_(Mth.m_14177_((float) (-(Math.atan2(dy, h) * 180.0F / Math.PI))));
		m_146922_(Mth.m_14177_((float) (Math.atan2(dz, dx) * 180.0F / Math.PI) - 90.0F));
	}

	public double m_20275_(double px, double py, double pz) {
		double dx = x - px, dy = y - py, dz = z - pz;
		return dx * dx + dy * dy + dz * dz;
	}

	public double m_20280_(Entity e) {
		return m_20275_(e.x, e.y, e.z);
	}

	public float m_20270_(Entity e) {
		return (float) Math.sqrt(m_20280_(e));
	}

	// ---- motion

	public Vec3 m_20184_() {
		return deltaMovement;
	}

	public void m_20256_(Vec3 v) {
		deltaMovement = v;
	}

	public void m_20334_(double x, double y, double z) {
		deltaMovement = new Vec3(x, y, z);
	}

	// push: add to the motion
	public void m_5997_(double x, double y, double z) {
		deltaMovement = deltaMovement.m_82520_(x, y, z);
	}

	public boolean m_20068_() {
		return noGravity;
	}

	public void m_274367_(float step) {
		this.maxUpStep = step;
	}

	// onGround: the block under the feet is neither air nor liquid
	public boolean m_20096_() {
		// Minecraft instead keeps a flag that the last move sets when downward motion was stopped,
		// so a non-colliding block under the feet counts as ground only here.
		BlockState below = level.m_8055_(BlockPos.m_274561_(x, y - 0.01, z));
		return !below.m_60795_() && !(below.m_60734_() instanceof LiquidBlock);
	}

	public boolean m_20069_() {
		// Lava counts too here, while Minecraft reports only water, tracked each tick over the
		// whole box.
		return level.m_8055_(m_20183_()).m_60734_() instanceof LiquidBlock;
	}

	// stand-in physics step: move by the offset, stopped by blocks that have collision
	public void move(Vec3 offset) {
		boolean wasOnGround = m_20096_();
		AABB box = bb;
		List<AABB> solids = blockBoxes(box.m_82369_(offset).m_82363_(0, offset.f_82480_ < 0 ? 0 : maxUpStep, 0));
		double[] d = collide(box, solids, offset.f_82479_, offset.f_82480_, offset.f_82481_);
		if ((d[0] != offset.f_82479_ || d[2] != offset.f_82481_) && maxUpStep > 0 && (wasOnGround || d[1] != offset.f_82480_ && offset.f_82480_ < 0)) {
			// try again lifted by up to maxUpStep, then settle down
			double[] up = collide(box, solids, 0, maxUpStep, 0);
			double[] side = collide(box.m_82386_(0, up[1], 0), solids, offset.f_82479_, 0, offset.f_82481_);
			double[] down = collide(box.m_82386_(side[0], up[1], side[2]), solids, 0, -up[1] + Math.min(offset.f_82480_, 0), 0);
			if (side[0] * side[0] + side[2] * side[2] > d[0] * d[0] + d[2] * d[2] + 1.0E-7)
				d = new double[] {side[0], up[1] + down[1], side[2]};
		}
		f_19862_ = Math.abs(d[0] - offset.f_82479_) > 1.0E-7 || Math.abs(d[2] - offset.f_82481_) > 1.0E-7;
		box = box.m_82386_(d[0], d[1], d[2]);
		this.x = (box.f_82288_ + box.f_82291_) / 2;
		this.y = box.f_82289_;
		this.z = (box.f_82290_ + box.f_82293_) / 2;
		this.bb = box;
		Vec3 m = deltaMovement;
		deltaMovement = new Vec3(d[0] != offset.f_82479_ ? 0 : m.f_82479_, d[1] != offset.f_82480_ ? 0 : m.f_82480_, d[2] != offset.f_82481_ ? 0 : m.f_82481_);
		if (m_20096_()) {
			walkDist += (float) Math.sqrt(d[0] * d[0] + d[2] * d[2]) * 0.6F;
			if (walkDist > nextStep) {
				nextStep = walkDist + 1.0F;
				BlockPos below = BlockPos.m_274561_(x, y - 0.2, z);
				m_7355_(below, level.m_8055_(below));
			}
		}
	}

	private List<AABB> blockBoxes(AABB area) {
		List<AABB> out = new ArrayList<>();
		for (int bx = (int) Math.floor(area.f_82288_); bx < Math.ceil(area.f_82291_); bx++)
			for (int by = (int) Math.floor(area.f_82289_) - 1; by < Math.ceil(area.f_82292_); by++)
				for (int bz = (int) Math.floor(area.f_82290_); bz < Math.ceil(area.f_82293_); bz++) {
					BlockPos p = new BlockPos(bx, by, bz);
					// Every colliding block counts as a full cube here, while Minecraft uses each
					// block's own collision shape, so slabs, stairs or fences collide differently.
					if (level.m_8055_(p).hasCollision())
						out.add(new AABB(p));
				}
		return out;
	}

	// y first, then x, then z, each cut short by the first block in the way
	private static double[] collide(AABB box, List<AABB> solids, double dx, double dy, double dz) {
		double[] d = {dx, dy, dz};
		// Minecraft moves z before x when |z| is larger than |x|, while here x always goes first.
		for (int axis : new int[] {1, 0, 2}) {
			for (AABB s : solids)
				d[axis] = clip(axis, box, s, d[axis]);
			box = box.m_82386_(axis == 0 ? d[0] : 0, axis == 1 ? d[1] : 0, axis == 2 ? d[2] : 0);
		}
		return d;
	}

	private static double clip(int axis, AABB box, AABB s, double d) {
		for (int o = 0; o < 3; o++)
			if (o != axis && (box.max(o) <= s.min(o) + 1.0E-7 || box.min(o) >= s.max(o) - 1.0E-7))
				return d;
		if (d > 0 && box.max(axis) <= s.min(axis) + 1.0E-7)
			return Math.min(d, s.min(axis) - box.max(axis));
		if (d < 0 && box.min(axis) >= s.max(axis) - 1.0E-7)
			return Math.max(d, s.max(axis) - box.min(axis));
		return d;
	}

	// ---- ticking and life

	public void m_8119_() {
		m_6075_();
	}

	// baseTick: count the tick
	public void m_6075_() {
		f_19797_++;
		if (f_19802_ > 0)
			f_19802_--;
	}

	public boolean m_213877_() {
		return removed;
	}

	public boolean m_6084_() {
		return !removed;
	}

	// discard
	public void m_146870_() {
		removed = true;
		level.removeEntity(this);
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_5825_() {
		return type.m_20672_();
	}

	public double m_6049_() {
		return 0;
	}

	// ---- sounds

	public void m_20225_(boolean silent) {
		this.silent = silent;
	}

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!silent)
			level.m_6263_(null, x, y, z, sound, m_5720_(), volume, pitch);
	}

	// playStepSound
	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	// ---- save and load

	public CompoundTag m_20240_(CompoundTag tag) {
		// Pos and Motion are compounds with X, Y and Z, and the UUID is a string here, while
		// Minecraft writes lists of doubles, a Rotation list and an int-array UUID, so saved tags
		// from one don't load in the other.
		tag.m_128365_("Pos", vec(x, y, z));
		tag.m_128365_("Motion", vec(deltaMovement.f_82479_, deltaMovement.f_82480_, deltaMovement.f_82481_));
		tag.m_128350_("Yaw", yRot);
		tag.m_128350_("Pitch", xRot);
		tag.m_128359_("UUID", uuid.toString());
		if (noGravity)
			tag.m_128379_("NoGravity", true);
		if (silent)
			tag.m_128379_("Silent", true);
		if (persistentData != null)
			tag.m_128365_("ForgeData", persistentData.m_6426_());
		m_7380_(tag);
		return tag;
	}

	public void m_20258_(CompoundTag tag) {
		CompoundTag p = tag.m_128469_("Pos"), m = tag.m_128469_("Motion");
		m_7678_(p.m_128459_("X"), p.m_128459_("Y"), p.m_128459_("Z"), tag.m_128457_("Yaw"), tag.m_128457_("Pitch"));
		m_20334_(m.m_128459_("X"), m.m_128459_("Y"), m.m_128459_("Z"));
		if (tag.m_128425_("UUID", 8))
			uuid = UUID.fromString(tag.m_128461_("UUID"));
		noGravity = tag.m_128471_("NoGravity");
		silent = tag.m_128471_("Silent");
		if (tag.m_128441_("ForgeData"))
			persistentData = tag.m_128469_("ForgeData").m_6426_();
		m_7378_(tag);
	}

	private static CompoundTag vec(double x, double y, double z) {
		CompoundTag t = new CompoundTag();
		t.m_128347_("X", x);
		t.m_128347_("Y", y);
		t.m_128347_("Z", z);
		return t;
	}

	// addAdditionalSaveData
	protected void m_7380_(CompoundTag tag) {
	}

	// readAdditionalSaveData
	protected void m_7378_(CompoundTag tag) {
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "[" + id + " at " + String.format("%.2f, %.2f, %.2f", x, y, z) + "]";
	}
}
