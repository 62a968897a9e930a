package net.mcreator.razortyrant.procedures;

/**
 * X part of the unit vector. (3,4,0) gives 0.6, and the zero vector gives NaN.
 */
public class CalculateVectorXProcedure {
	public static double execute(double x1, double y1, double z1) {
		return x1 / Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
	}
}
