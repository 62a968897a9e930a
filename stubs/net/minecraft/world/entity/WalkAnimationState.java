// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: limb swing position and speed for the renderer.
package net.minecraft.world.entity;

public class WalkAnimationState {
	private float speedOld, speed, position;

	// update: speed moves toward target by factor; position advances by speed
	public void m_267566_(float target, float factor) {
		speedOld = speed;
		speed += (target - speed) * factor;
		position += speed;
	}

	public float m_267711_(float partialTick) {
		return speedOld + (speed - speedOld) * partialTick;
	}

	public float m_267756_(float partialTick) {
		return position - speed * (1.0F - partialTick);
	}
}
