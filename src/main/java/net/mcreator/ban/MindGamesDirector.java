/*
 * Runs a scripted story as a tick-counted state machine held in the static fields storyState and
 * dialogTick, so every player passed to tick shares one script. Each call first delegates to
 * EndingManager.tick and then returns early on the m_5776_() check. Otherwise it starts the script
 * once wasChaosStarted is set and GlitchWorldEngine reports the glitch phase over. States 1 and 3
 * emit lines at fixed dialogTick values, state 2 polls the inventory for one item, and state 4
 * hands the decision to ChoiceResolutionHandler. Every state change resets dialogTick to 0.
 */
package net.mcreator.ban;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class MindGamesDirector {
    /**
     * Compared with == against fixed thresholds, so each timed line fires once per pass through a
     * state.
     */
    static int dialogTick = 0;
    /**
     * 0 means not started, 1 instructions, 2 waiting for the crafted item, 3 the counter-dialogue,
     * 4 waiting for the decision; this class only ever moves it forward.
     */
    static int storyState = 0;
    /**
     * State 0 advances only when this is true and the glitch phase is no longer active.
     */
    public static boolean wasChaosStarted = false;

    /**
     * Set by startPostChaosSequence and cleared only by unfreezeWorld; this class never reads it
     * itself.
     */
    private static boolean worldFrozen = false;

    public static boolean isWorldFrozen() {
        return worldFrozen;
    }

    public static void unfreezeWorld() {
        worldFrozen = false;
    }

    /**
     * Forces state 1 and a zero counter whatever the current state, so calling it mid-script
     * restarts the story from the first scene.
     */
    public static void startPostChaosSequence(Player player) {
        storyState = 1;
        dialogTick = 0;
        worldFrozen = true;
        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "block.beacon.deactivate")),
                SoundSource.AMBIENT, 1.5F, 0.5F);
    }

    public static void tick(Player player) {
        EndingManager.tick(player);
        if (player.m_9236_().m_5776_())
            return;

        // Запуск сюжета после окончания фазы глюков
        if (storyState == 0 && wasChaosStarted) {
            // Checked on every tick while storyState is 0; once the sequence starts, the outer
            // condition fails, so the start happens once.
            if (!GlitchWorldEngine.isGlitchPhaseActive()) {
                startPostChaosSequence(player);
            }
        }

        if (storyState >= 1) {
            // Incremented before the scene checks, so the first tick of a scene sees 1 and the 60
            // threshold falls 60 calls after the state change.
            dialogTick++;

            // === СЦЕНА 1: ИНСТРУКЦИЯ ПО КРАФТУ ===
            if (storyState == 1) {
                // Lines come at 60, 220 and 380, spaced 160 calls apart.
                if (dialogTick == 60) {
                    player.m_213846_(Component.m_237113_("§2[PROVODNIK]: У меня получилось... Я перегрузил память системы. Время застыло."));
                }
                if (dialogTick == 220) {
                    player.m_213846_(Component.m_237113_(
                            "§2[PROVODNIK]: Слушай меня внимательно, открой верстак," + " собери ядро Заплатки крестом:"));
                }
                if (dialogTick == 380) {
                    player.m_213846_(Component.m_237113_(
                            "§2[PROVODNIK]: По центру - железо, слева и справа от него - по палке, а сверху - Редстоун. ЖИВЕЕ!"));
                    // Grants three stacks, the last with a count of 2, together with the final
                    // instruction.
                    player.m_36356_(new ItemStack(Items.f_42416_, 1));
                    player.m_36356_(new ItemStack(Items.f_42451_, 1));
                    player.m_36356_(new ItemStack(Items.f_42398_, 2));
                    // The state-2 block below runs later in this same call, so the inventory scan
                    // starts on this very tick.
                    storyState = 2;
                    dialogTick = 0;
                }
            }

            // === СЦЕНА 2: ОЖИДАНИЕ СКРАФЧЕННОГО ПРЕДМЕТА ===
            if (storyState == 2) {
                // Scans every slot on each tick; with no match the script stays in state 2
                // indefinitely.
                for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                    ItemStack stack = player.m_150109_().m_8020_(i);
                    if (!stack.m_41619_() && stack.m_41720_() == Items.f_42748_) {
                        player.m_213846_(Component
                                .m_237113_("§a[СИСТЕМА]: Компонент распознан. Инициализация..."));

                        player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS
                                        .getValue(new ResourceLocation("ban", "izvinite_ambient")),
                                SoundSource.AMBIENT, 1.0F, 1.0F);

                        storyState = 3;
                        dialogTick = 0;
                        // Stops after the first match so the message and sound play only once.
                        break;
                    }
                }
            }

            // === СЦЕНА 3: СИСТЕМА ПЕРЕУБЕЖДАЕТ ИГРОКА ===
            if (storyState == 3) {
                // Read on every state-3 tick but used only at 200.
                String playerName = player.m_36316_().getName();

                // Timeline for this scene: 60, 200, 360, 540, then the reply at 600.
                if (dialogTick == 60) {
                    player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(
                                    new ResourceLocation("minecraft", "entity.elder_guardian.curse")),
                            SoundSource.AMBIENT, 1.0F, 0.5F);
                    player.m_213846_(Component.m_237113_(
                            "§4[SYSTEM]: ВНИМАНИЕ ОБНАРУЖЕНА КРИТИЧЕСКАЯ УГРОЗА БЕЗОПАСНОСТИ."));
                }

                if (dialogTick == 200) {
                    player.m_213846_(Component.m_237113_("§c[СИСТЕМА]: " + playerName
                            + ", ты действительно веришь этому системному мусору?"));
                }

                if (dialogTick == 360) {
                    player.m_213846_(Component.m_237113_(
                            "§c[СИСТЕМА]: Тот предмет, что ты держишь - это не заплатка, это червь, он сотрет твой профиль."));
                }

                if (dialogTick == 540) {
                    player.m_213846_(Component.m_237113_(
                            "§c[СИСТЕМА]: ТЫ ПРАВДА ЕМУ ДОВЕРЯЕШЬ? Выбрось его в огонь, пока не поздно, очисти систему."));
                }

                if (dialogTick == 600) {
                    player.m_213846_(Component.m_237113_(
                            "§2[PROVODNIK]: НЕ СЛУШАЙ ЕГО! ОН ЛЖЕТ, ЧТОБЫ ЗАЩИТИТЬ СВОЙ КОД! ИСПОЛЬЗУЙ ПАТЧ (ПКМ)!"));
                    // The state-4 block below also runs in this same call, right after the switch.
                    storyState = 4; // Переходим к логике проверки
                    dialogTick = 0;
                }
            }

            // === СЦЕНА 4: ОЖИДАНИЕ РЕШЕНИЯ ===
            if (storyState == 4) {
                // Проверяем, бросил ли игрок предмет в огонь
                ChoiceResolutionHandler.checkItemDroppedInFire(player);
            }

            // Runs in every started state, not only after the decision.
            ChoiceResolutionHandler.tickPostChoice(player);
        }
    }
}
