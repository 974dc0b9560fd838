/*
 * A portal block whose entity-inside callback sends a server player who touches it through
 * TorchRuleTrigger's teleport. Other entities are left alone.
 */
package net.mcreator.ban.block;

import net.mcreator.ban.TorchRuleTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class IzvinitePortalBlock extends Block {
	public IzvinitePortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_());
	}

	/**
	 * A server player standing in the portal is sent to ban:izvinite.
	 */
	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		// The ServerPlayer check skips non-player entities and the client's copy of the player, so
		// only the server moves anyone.
		if (entity instanceof ServerPlayer player)
			TorchRuleTrigger.teleportToIzvinite(player);
	}
}
