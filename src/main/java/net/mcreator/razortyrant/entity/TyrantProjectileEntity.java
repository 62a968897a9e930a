/*
 * A projectile built on AbstractArrow that reports one fixed item stack as both its drawn item and
 * its pickup item. It reaches clients through Forge's entity spawn packet, and it removes itself
 * on the first tick it is found to have landed.
 */
package net.mcreator.razortyrant.entity;

import net.mcreator.razortyrant.init.RazorTyrantModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * The head shot. ThrownItemRenderer draws it as PROJECTILE_ITEM.
 */
public class TyrantProjectileEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Both item getters return this one shared stack, so any change made to it shows on every shot
	 * at once.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50069_);

	/**
	 * The packet's contents are not read; the client copy is built with the registered type, just
	 * as a server copy would be.
	 */
	public TyrantProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(RazorTyrantModEntities.TYRANT_PROJECTILE.get(), world);
	}

	public TyrantProjectileEntity(EntityType<? extends TyrantProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// A shot that has landed is removed instead of lying on the ground.
		if (this.f_36703_)
			this.m_146870_();
	}
}
