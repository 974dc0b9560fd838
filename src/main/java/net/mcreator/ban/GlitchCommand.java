/*
 * Defines the injection_start command, which needs permission level 2, calls
 * GlitchWorldEngine.activateGlitchPhase and reports success. The class has no event subscription
 * of its own, so the command only exists once register is given a dispatcher.
 */
package net.mcreator.ban;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;

public class GlitchCommand {

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("injection_start")
            .requires(source -> source.m_6761_(2))
            .executes(context -> {
                GlitchWorldEngine.activateGlitchPhase();
                context.getSource().m_288197_(
                    () -> Component.m_237113_("§4[INJECTION] Движок уничтожения мира успешно запущен!"), true);
                return 1;
            })
        );
    }
}
