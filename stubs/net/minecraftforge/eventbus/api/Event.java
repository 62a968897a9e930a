// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: base class of every event posted on a bus.
package net.minecraftforge.eventbus.api;

public class Event {
}
