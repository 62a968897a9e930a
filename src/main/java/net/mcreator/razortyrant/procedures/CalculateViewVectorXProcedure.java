package net.mcreator.razortyrant.procedures;

/**
 * Returns the sine of the negated yaw in degrees: yaw 90 gives -1.
 */
public class CalculateViewVectorXProcedure {
	public static double execute(double wantedYaw) {
		return Math.sin(wantedYaw * -(Math.PI / 180));
	}
}
