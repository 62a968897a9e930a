package net.mcreator.razortyrant.procedures;

/**
 * Returns the cosine of the yaw in degrees: yaw 0 gives 1, yaw 180 gives -1.
 */
public class CalculateViewVectorZProcedure {
	public static double execute(double wantedYaw) {
		return Math.cos(wantedYaw * (Math.PI / 180));
	}
}
