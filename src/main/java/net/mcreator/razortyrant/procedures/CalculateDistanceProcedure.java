package net.mcreator.razortyrant.procedures;

/**
 * Straight-line distance in 3D. (0,0,0) to (1,2,2) gives 3.
 */
public class CalculateDistanceProcedure {
	public static double execute(double x0, double x1, double y0, double y1, double z0, double z1) {
		double z = 0;
		double y = 0;
		double x = 0;
		x = x0 - x1;
		y = y0 - y1;
		z = z0 - z1;
		return Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2) + Math.pow(z, 2));
	}
}
