// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: an axis-aligned box.
package net.minecraft.world.phys;

import java.util.Optional;

import net.minecraft.core.BlockPos;

public class AABB {
	public final double f_82288_, f_82289_, f_82290_, f_82291_, f_82292_, f_82293_;

	// the two corners may come in any order
	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		f_82288_ = Math.min(x1, x2);
		f_82289_ = Math.min(y1, y2);
		f_82290_ = Math.min(z1, z2);
		f_82291_ = Math.max(x1, x2);
		f_82292_ = Math.max(y1, y2);
		f_82293_ = Math.max(z1, z2);
	}

	public AABB(BlockPos p) {
		this(p.m_123341_(), p.m_123342_(), p.m_123343_(), p.m_123341_() + 1, p.m_123342_() + 1, p.m_123343_() + 1);
	}

	// stand-in: min/max along axis 0 (x), 1 (y) or 2 (z)
	public double min(int axis) {
		return axis == 0 ? f_82288_ : axis == 1 ? f_82289_ : f_82290_;
	}

	public double max(int axis) {
		return axis == 0 ? f_82291_ : axis == 1 ? f_82292_ : f_82293_;
	}

	public boolean m_82381_(AABB o) {
		return f_82288_ < o.f_82291_ && f_82291_ > o.f_82288_ && f_82289_ < o.f_82292_ && f_82292_ > o.f_82289_ && f_82290_ < o.f_82293_ && f_82293_ > o.f_82290_;
	}

	public AABB m_82386_(double x, double y, double z) {
		return new AABB(f_82288_ + x, f_82289_ + y, f_82290_ + z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
	}

	public AABB m_82363_(double x, double y, double z) {
		return new AABB(f_82288_ + Math.min(x, 0), f_82289_ + Math.min(y, 0), f_82290_ + Math.min(z, 0), f_82291_ + Math.max(x, 0), f_82292_ + Math.max(y, 0), f_82293_ + Math.max(z, 0));
	}

	public AABB m_82369_(Vec3 v) {
		return m_82363_(v.f_82479_, v.f_82480_, v.f_82481_);
	}

	public AABB m_82377_(double x, double y, double z) {
		return new AABB(f_82288_ - x, f_82289_ - y, f_82290_ - z, f_82291_ + x, f_82292_ + y, f_82293_ + z);
	}

	public AABB m_82400_(double d) {
		return m_82377_(d, d, d);
	}

	// clip: where the segment from -> to first enters the box (or starts inside it)
	public Optional<Vec3> m_82371_(Vec3 from, Vec3 to) {
		// A segment that starts inside the box gives its start point here, unlike Minecraft's
		// clip, which tests only the faces the segment enters and so gives an empty result for
		// such a segment.
		double t0 = 0, t1 = 1;
		double[] f = {from.f_82479_, from.f_82480_, from.f_82481_};
		double[] d = {to.f_82479_ - f[0], to.f_82480_ - f[1], to.f_82481_ - f[2]};
		for (int a = 0; a < 3; a++) {
			if (Math.abs(d[a]) < 1.0E-12) {
				if (f[a] < min(a) || f[a] > max(a))
					return Optional.empty();
			} else {
				double ta = (min(a) - f[a]) / d[a], tb = (max(a) - f[a]) / d[a];
				t0 = Math.max(t0, Math.min(ta, tb));
				t1 = Math.min(t1, Math.max(ta, tb));
				if (t0 > t1)
					return Optional.empty();
			}
		}
		return Optional.of(new Vec3(f[0] + d[0] * t0, f[1] + d[1] * t0, f[2] + d[2] * t0));
	}

	@Override
	public boolean equals(Object o) {
		// Compares with ==, so 0.0 and -0.0 count as equal and NaN never does, unlike Minecraft,
		// which compares each bound with Double.compare.
		return o instanceof AABB b && b.f_82288_ == f_82288_ && b.f_82289_ == f_82289_ && b.f_82290_ == f_82290_ && b.f_82291_ == f_82291_ && b.f_82292_ == f_82292_ && b.f_82293_ == f_82293_;
	}

	@Override
	public int hashCode() {
		return Double.hashCode(f_82288_ + 3 * f_82289_ + 7 * f_82290_ + 11 * f_82291_ + 13 * f_82292_ + 17 * f_82293_);
	}

	@Override
	public String toString() {
		return "AABB[" + f_82288_ + ", " + f_82289_ + ", " + f_82290_ + "] -> [" + f_82291_ + ", " + f_82292_ + ", " + f_82293_ + "]";
	}
}
