// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: an event bus.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	// A Class: its static @SubscribeEvent methods; any other object: its instance @SubscribeEvent methods.
	void register(Object target);

	// The event type is read from the consumer's accept method when it is a plain class; a lambda's type
	// cannot be seen at run time, so a lambda hears every event (use the Class overload for lambdas).
	<T extends Event> void addListener(Consumer<T> consumer);

	<T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

	// Calls every listener whose event type the event is an instance of, in the order they were added.
	void post(Event event);
}
