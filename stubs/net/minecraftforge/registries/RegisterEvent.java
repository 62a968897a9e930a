// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: posted on the mod bus once per registry;
// listeners (DeferredRegister) add their entries to it.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	private final IForgeRegistry<?> registry;

	public RegisterEvent(IForgeRegistry<?> registry) {
		this.registry = registry;
	}

	public IForgeRegistry<?> getForgeRegistry() {
		return registry;
	}
}
