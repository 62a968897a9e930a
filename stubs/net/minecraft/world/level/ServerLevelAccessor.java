// Stand-in for Minecraft 1.20.1 (not the game's code), written for the razor_tyrant mod: a server world, as the spawn code sees it.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
