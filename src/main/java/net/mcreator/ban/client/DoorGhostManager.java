/*
 * Opens closed doors around each player on the server at random intervals of 6 to 12 minutes, and
 * registers a testdoors command that runs the same sweep at once. The tick handler keeps one
 * wall-clock deadline per player UUID: the first tick only schedules it, and each later tick runs
 * openDoorsAround once the deadline passes and then schedules the next one. openDoorsAround scans
 * the cube around the player and opens the lower halves of eligible doors.
 */
package net.mcreator.ban.client;

import java.util.HashMap;
import java.util.Random;
import java.util.UUID;

import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban")
public class DoorGhostManager {
    private static final HashMap<UUID, Long> targetEventTimes = new HashMap<>();
    private static final Random random = new Random();

    private static long generateRandomWaitTime() {
        // Returns 360000 to 719999 ms, that is, 6 minutes up to just under 12.
        return 360000 + random.nextInt(360000);
    }

    @SubscribeEvent
    public static void onRegisterCommands(RegisterCommandsEvent event) {
        event.getDispatcher().register(Commands.m_82127_("testdoors").executes(context -> {
            try {
                // If the source is not a player this call throws, the failure message is sent, and
                // the command still returns 1.
                Player player = context.getSource().m_81375_();
                openDoorsAround(player);
            } catch (Exception e) {
                context.getSource().m_81352_(Component.m_237113_("Команду может использовать только игрок!"));
            }
            return 1;
        }));
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Runs once per tick in the END phase and skips client-side levels, so the ServerLevel
        // cast below holds.
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_())
            return;

        Player player = event.player;
        UUID uuid = player.m_20148_();
        long now = System.currentTimeMillis();

        // The first sighting only sets a deadline, so no door opens before the first full wait.
        if (!targetEventTimes.containsKey(uuid)) {
            targetEventTimes.put(uuid, now + generateRandomWaitTime());
            return;
        }

        if (now >= targetEventTimes.get(uuid)) {
            openDoorsAround(player);
            targetEventTimes.put(uuid, now + generateRandomWaitTime());
        }
    }

    private static void openDoorsAround(Player player) {
        ServerLevel world = (ServerLevel) player.m_9236_();
        BlockPos playerPos = player.m_20183_();
        // Covers offsets -3 to 3 on each axis, 343 positions in all.
        int radius = 3;

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos targetPos = playerPos.m_7918_(x, y, z);
                    BlockState state = world.m_8055_(targetPos);
                    // Skips door blocks whose m_60800_ value is not positive, as well as those
                    // matching Blocks.f_50166_.
                    if (state.m_60734_() instanceof DoorBlock && state.m_60800_(world, targetPos) > 0.0F) {
                        if (state.m_60713_(Blocks.f_50166_)) {
                            continue;
                        }
                        // Only the lower half is toggled; the door updates its upper half itself
                        if (state.m_61143_(DoorBlock.f_52730_) == DoubleBlockHalf.LOWER) {
                            boolean isOpen = state.m_61143_(DoorBlock.f_52727_);
                            // Doors that are already open are left alone; the call passes true to
                            // open and null for the entity.
                            if (!isOpen) {
                                ((DoorBlock) state.m_60734_()).m_153165_(null, world, state, targetPos, true);
                            }
                        }
                    }
                }
            }
        }
    }
}
