/*
 * Acts on the server when a player places either of two specific blocks while
 * RuleSequencer.isTorchRuleActive is set. The first such placement is cancelled, reported through
 * RuleSequencer.triggerTorchViolation, and the player is then moved into the ban:izvinite
 * dimension. The forceban command sends the player who runs it there directly. Both paths share
 * teleportToIzvinite, which looks the dimension up on the player's server and tells the player
 * whether the move happened.
 */
package net.mcreator.ban;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban")
public class TorchRuleTrigger {

    /**
     * Static and never cleared here, so the violation fires once per server run, shared by all
     * players.
     */
    private static boolean hasTorchRuleTriggered = false;

    @SubscribeEvent
    public static void onTorchPlace(BlockEvent.EntityPlaceEvent event) {
        // Client-side placements and non-player placers are ignored, and the pattern binding
        // supplies the ServerPlayer needed for the teleport.
        if (!event.getLevel().m_5776_() && event.getEntity() instanceof ServerPlayer player) {
            BlockState state = event.getPlacedBlock();

            // Проверка: правило факела активно и игрок ставит факел (обычный или настенный)
            if (RuleSequencer.isTorchRuleActive && !hasTorchRuleTriggered) {
                if (state.m_60713_(Blocks.f_50081_) || state.m_60713_(Blocks.f_50082_)) {
                    hasTorchRuleTriggered = true;
                    // Cancelling undoes the placement, and the violation is recorded before the
                    // teleport.
                    event.setCanceled(true);
                    RuleSequencer.triggerTorchViolation();
                    teleportToIzvinite(player);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        LiteralArgumentBuilder<CommandSourceStack> forceBan =
                Commands.m_82127_("forceban")
                        .executes(ctx -> {
                            CommandSourceStack source = ctx.getSource();
                            Entity sourceEntity = source.m_81373_();

                            // Only a source backed by a player gets teleported and returns 1; any
                            // other source returns 0 with no feedback.
                            if (sourceEntity instanceof ServerPlayer player) {
                                teleportToIzvinite(player);
                                source.m_288197_(() -> Component.m_237113_("§c[СИСТЕМА]: Принудительный бан..."), true);
                                return 1;
                            }
                            return 0;
                        });

        event.getDispatcher().register(forceBan);
    }

    public static void teleportToIzvinite(ServerPlayer player) {
        ResourceKey<Level> izKey = ResourceKey.m_135785_(
                Registries.f_256858_, new ResourceLocation("ban", "izvinite")
        );

        // A null result means the dimension is not loaded on this server, which leads to the error
        // message.
        ServerLevel level = player.f_8924_.m_129880_(izKey);
        if (level != null) {
            player.m_8999_(level, 0.5D, 80.0D, 0.5D, player.m_146908_(), player.m_146909_());
            player.m_213846_(Component.m_237113_("§c[СИСТЕМА]: Изоляция активирована."));
        } else {
            player.m_213846_(Component.m_237113_("§4Ошибка: Измерение 'ban:izvinite' не найдено!"));
        }
    }
}
