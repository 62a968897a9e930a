package net.mcreator.razortyrant.procedures;

/**
 * Z part of the unit vector. (0,3,4) gives 0.8, and the zero vector gives NaN.
 */
public class CalculateVectorZProcedure {
	public static double execute(double x1, double y1, double z1) {
		return z1 / Math.sqrt(x1 * x1 + y1 * y1 + z1 * z1);
	}
}
