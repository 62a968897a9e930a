// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	// A Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods.
	void register(Object target);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

	// Calls every listener whose event type the event is an instance of, in the order they were added.
	void post(Event event);
}
