// Stand-in for Forge 47 (not Forge's code), written for the razor_tyrant mod: the spawn packet of a modded entity.
// No network: the example hands the packet to spawnOn(clientLevel), which builds the client's copy of the entity.
package net.minecraftforge.network;

import java.util.List;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class PlayMessages {
	public static class SpawnEntity implements Packet<ClientGamePacketListener> {
		private final EntityType<?> type;
		private final double posX, posY, posZ;
		private final float yaw;
		private final Vec3 motion;
		private final List<SynchedEntityData.DataValue<?>> data;

		SpawnEntity(Entity e) {
			this.type = e.m_6095_();
			this.posX = e.m_20185_();
			this.posY = e.m_20186_();
			this.posZ = e.m_20189_();
			this.yaw = e.m_146908_();
			this.motion = e.m_20184_();
			List<SynchedEntityData.DataValue<?>> values = e.m_20088_().m_252804_();
			this.data = values == null ? List.of() : List.copyOf(values);
		}

		// Stand-in for the client's handling: makes the entity through its type's client factory, places it, gives it
		// the server entity's synched data values and adds it to the (client) level.
		public Entity spawnOn(Level clientLevel) {
			Entity e = type.customClientSpawn(this, clientLevel);
			if (e == null) // no client factory: made like any other entity
				e = type.m_20615_(clientLevel);
			e.m_6034_(posX, posY, posZ);
			e.m_146922_(yaw);
			e.m_20256_(motion);
			if (!data.isEmpty())
				e.m_20088_().m_135356_(data);
			clientLevel.m_7967_(e);
			return e;
		}
	}
}
