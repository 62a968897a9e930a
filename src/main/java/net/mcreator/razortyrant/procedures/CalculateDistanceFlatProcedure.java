package net.mcreator.razortyrant.procedures;

/**
 * Returns the horizontal distance, ignoring Y; x 3 apart and z 4 apart gives 5.
 */
public class CalculateDistanceFlatProcedure {
	public static double execute(double x0, double x1, double z0, double z1) {
		double z = 0;
		double x = 0;
		x = x0 - x1;
		z = z0 - z1;
		return Math.sqrt(Math.pow(x, 2) + Math.pow(z, 2));
	}
}
