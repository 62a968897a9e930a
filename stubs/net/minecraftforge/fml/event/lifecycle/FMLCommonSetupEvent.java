// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: the common setup event on the mod bus.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
	// The game runs queued work on its main thread after the event; the stand-in has one thread, so it runs now.
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
