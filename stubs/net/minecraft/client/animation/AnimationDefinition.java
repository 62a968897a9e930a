// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a keyframe clip (length, looping, channels per part name).
package net.minecraft.client.animation;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// f_232255_ length in seconds, f_232256_ looping, f_232257_ channels by part name
public record AnimationDefinition(float f_232255_, boolean f_232256_, Map<String, List<AnimationChannel>> f_232257_) {
	public static class Builder {
		private final float length;
		private boolean looping;
		private final Map<String, List<AnimationChannel>> channels = new LinkedHashMap<>();

		private Builder(float length) {
			this.length = length;
		}

		// withLength
		public static Builder m_232275_(float lengthInSeconds) {
			return new Builder(lengthInSeconds);
		}

		// looping
		public Builder m_232274_() {
			looping = true;
			return this;
		}

		// addAnimation: several channels may share a part name
		public Builder m_232279_(String part, AnimationChannel channel) {
			channels.computeIfAbsent(part, k -> new ArrayList<>()).add(channel);
			return this;
		}

		// build
		public AnimationDefinition m_232282_() {
			return new AnimationDefinition(length, looping, channels);
		}
	}
}
