/*
 * Runs a timed, server-side cutscene in the dimension whose path is "izvinite". Forge events
 * restart it when an entity enters that dimension, and a per-level tick handler steps one static
 * state machine through blindness, a guide spawn, three chat lines and an explosion. It then
 * watches for players touching the VOIDIK column it built and sends them to the overworld. All
 * state is static, so one cutscene is shared by every player on the server. Damage inside that
 * dimension is cancelled, and players who escape get a 15-second window in which one damage type
 * is also cancelled.
 */
package net.mcreator.ban.client;

import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import net.mcreator.ban.RuleEngine;
import net.mcreator.ban.entity.ProvodnikEntity;
import net.mcreator.ban.init.BanModBlocks;
import net.mcreator.ban.init.BanModEntities;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityTravelToDimensionEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "ban")
public class IzviniteCutsceneManager {

    /**
     * States run in declaration order; onWorldTick advances them one step at a time and never goes
     * backwards, except the exit in FINISHED, which resets to NOT_STARTED.
     */
    private enum CutsceneState {
        NOT_STARTED, BLINK_IN, SPAWNED_LOOKING, TALKING_LINE_1, TALKING_LINE_2,
        TALKING_LINE_3, BOOM, FINISHED
    }

    private static CutsceneState currentState = CutsceneState.NOT_STARTED;
    /**
     * Wall-clock milliseconds at which the current state began, not a tick count, so the delays do
     * not depend on server tick rate.
     */
    private static long stateTimer = 0;
    private static ProvodnikEntity spawnedGuide = null;
    private static BlockPos targetBeaconPos = null;

    /**
     * Maps a player's UUID to the System.currentTimeMillis() deadline of their protection;
     * onPlayerTakeDamage removes an entry lazily, on the first hit after it expires.
     */
    private static final HashMap<UUID, Long> fallProtectionPlayers = new HashMap<>();

    /**
     * Resets the machine so the next tick in the dimension replays it from the start, and discards
     * a guide left from an earlier run so two guides never coexist.
     */
    public static void startCutscene() {
        currentState = CutsceneState.NOT_STARTED;
        stateTimer = 0;
        if (spawnedGuide != null) spawnedGuide.m_146870_();
        spawnedGuide = null;
        targetBeaconPos = null;
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(EntityTravelToDimensionEvent event) {
        if (event.getEntity() instanceof Player player) {
            // Entering the dimension always restarts the shared cutscene from the beginning, even
            // if one is already running; a guide already spawned is removed.
            if (!player.m_9236_().m_5776_() && event.getDimension().m_135782_().m_135815_().equals("izvinite")) {
                startCutscene();
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTakeDamage(LivingHurtEvent event) {
        if (event.getEntity() instanceof Player player) {
            if (!player.m_9236_().m_5776_()) {
                // Every kind of damage is cancelled while in the dimension, so the fall-protection
                // check below applies only outside it.
                if (player.m_9236_().m_46472_().m_135782_().m_135815_().equals("izvinite")) {
                    event.setCanceled(true);
                    return;
                }

                if (fallProtectionPlayers.containsKey(player.m_20148_())) {
                    // Only damage whose type matches DamageTypes.f_268671_ is cancelled within the
                    // window; other damage still lands.
                    if (System.currentTimeMillis() < fallProtectionPlayers.get(player.m_20148_())) {
                        if (event.getSource().m_276093_(DamageTypes.f_268671_)) {
                            event.setCanceled(true);
                        }
                    } else {
                        fallProtectionPlayers.remove(player.m_20148_());
                    }
                }
            }
        }
    }

    @SubscribeEvent
    public static void onWorldTick(TickEvent.LevelTickEvent event) {
        // Only the END phase counts, so the machine advances at most once per tick for a level.
        if (event.level == null || event.phase != TickEvent.Phase.END) return;
        if (event.level.m_5776_()) return;

        ServerLevel world = (ServerLevel) event.level;
        // Ticks of every other dimension return here, so the machine only advances while that
        // level is ticking.
        if (!world.m_46472_().m_135782_().m_135815_().equals("izvinite")) return;

        long now = System.currentTimeMillis();

        if (currentState == CutsceneState.FINISHED) {
            for (Player player : world.m_6907_()) {
                if (player == null || !player.m_6084_()) continue;

                BlockPos playerPos = player.m_20183_();
                boolean hitVoidik = false;

                // Touching the beacon column returns the player to the overworld
                for (BlockPos checkPos : BlockPos.m_121940_(playerPos.m_7918_(-1, -1, -1), playerPos.m_7918_(1, 2, 1))) {
                    if (world.m_8055_(checkPos).m_60734_() == BanModBlocks.VOIDIK.get()) {
                        hitVoidik = true;
                        break;
                    }
                }

                if (hitVoidik && world.m_7654_() != null) {
                    ServerLevel overworld = world.m_7654_().m_129880_(Level.f_46428_);
                    if (overworld != null) {
                        // Resetting to NOT_STARTED makes any players still in the dimension see
                        // the cutscene again from the start on the next tick.
                        currentState = CutsceneState.NOT_STARTED;
                        targetBeaconPos = null;

                        // 15000 ms of protection after arrival at y 80 in the overworld.
                        fallProtectionPlayers.put(player.m_20148_(), System.currentTimeMillis() + 15000L);

                        player.m_264318_(overworld, 0.5, 80.0, 0.5, Collections.emptySet(), player.m_146908_(), player.m_146909_());
                        player.m_213846_(Component.m_237113_("§cТы смог выбраться... На этот раз."));

                        // Returning after the first teleport moves at most one player per tick;
                        // others are handled on later ticks.
                        return;
                    }
                }
            }
            return;
        }

        // State moves forward inside this player loop, so with several players the first one
        // listed triggers each transition. Later players in the same tick see the new state with a
        // fresh timer and wait.
        for (Player player : world.m_6907_()) {
            if (player == null) continue;

            // During the guide and talking states, horizontal velocity is zeroed each tick while
            // vertical motion is kept, holding the player in place without stopping falls.
            if (currentState != CutsceneState.NOT_STARTED && currentState != CutsceneState.BOOM && currentState != CutsceneState.FINISHED) {
                player.m_20334_(0, player.m_20184_().f_82480_, 0);
                player.f_19864_ = true;
            }

            switch(currentState) {
                case NOT_STARTED:
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ban","izvinite_ambient")), SoundSource.AMBIENT, 1.0F, 1.0F);
                    stateTimer = now;
                    currentState = CutsceneState.BLINK_IN;
                    break;

                case BLINK_IN:
                    // Total delay from NOT_STARTED to BOOM is 1500 + 2500 + 5000 + 6000 + 5500 =
                    // 20500 ms.
                    if (now - stateTimer >= 1500) {
                        Vec3 lookVec = player.m_20154_();
                        // The spawn point is 2.5 blocks along the horizontal parts of the look
                        // vector at foot height; for example, at x 10 looking along +x, x becomes
                        // 12.5, and BlockPos.m_274561_ floors it to block 12.
                        BlockPos spawnPos = BlockPos.m_274561_(player.m_20185_() + lookVec.f_82479_ * 2.5, player.m_20186_(), player.m_20189_() + lookVec.f_82481_ * 2.5);

                        if (BanModEntities.PROVODNIK.get() != null) {
                            Entity entity = BanModEntities.PROVODNIK.get().m_262496_(world, spawnPos, MobSpawnType.MOB_SUMMONED);
                            if (entity instanceof ProvodnikEntity) {
                                spawnedGuide = (ProvodnikEntity) entity;
                                spawnedGuide.m_21391_(player, 360.0F, 360.0F);
                                // Adding 180 degrees to the player's yaw and negating the pitch
                                // turns the guide to face the player.
                                spawnedGuide.m_146922_(player.m_146908_() + 180.0F);
                                spawnedGuide.m_146926_(-player.m_146909_());
                                spawnedGuide.m_6593_(Component.m_237113_(""));
                                spawnedGuide.m_20340_(false);
                            }
                        }
                        // The state advances even when the entity type is null or the spawn fails;
                        // BOOM then finds no living guide.
                        stateTimer = now;
                        currentState = CutsceneState.SPAWNED_LOOKING;
                    }
                    break;

                case SPAWNED_LOOKING:
                    if (now - stateTimer >= 2500) {
                        sendChatText(player, "Line1");
                        stateTimer = now;
                        currentState = CutsceneState.TALKING_LINE_1;
                    }
                    break;

                case TALKING_LINE_1:
                    if (now - stateTimer >= 5000) {
                        sendChatText(player, "Line2");
                        stateTimer = now;
                        currentState = CutsceneState.TALKING_LINE_2;
                    }
                    break;

                case TALKING_LINE_2:
                    if (now - stateTimer >= 6000) {
                        sendChatText(player, "Line3");
                        stateTimer = now;
                        currentState = CutsceneState.TALKING_LINE_3;
                    }
                    break;

                case TALKING_LINE_3:
                    if (now - stateTimer >= 5500) {
                        stateTimer = now;
                        currentState = CutsceneState.BOOM;
                    }
                    break;

                case BOOM:
                    // Without a living guide the explosion, column and book line are all skipped,
                    // yet the state still becomes FINISHED below.
                    if (spawnedGuide != null && spawnedGuide.m_6084_()) {

                        if (world.m_7654_() != null) {
                            String cmd = "stopsound " + player.m_36316_().getName() + " ambient ban:izvinite_ambient";
                            // The stopsound command runs from the server's own command source
                            // raised to permission level 4, so the player's permission level does
                            // not matter.
                            CommandSourceStack customSource = world.m_7654_().m_129893_().m_81325_(4).m_81324_();
                            world.m_7654_().m_129892_().m_230957_(customSource, cmd);
                        }

                        // Explosion strength 3 with ExplosionInteraction.NONE, one block above the
                        // guide's feet; the player is immune to its damage while in the dimension.
                        world.m_254849_(null, spawnedGuide.m_20185_(), spawnedGuide.m_20186_() + 1.0, spawnedGuide.m_20189_(), 3.0F, Level.ExplosionInteraction.NONE);
                        spawnedGuide.m_146870_();

                        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false));

                        world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("ban","izvinite_run")), SoundSource.AMBIENT, 1.0F, 1.0F);

                        player.m_213846_(Component.m_237113_("<" + player.m_7755_().getString() + "> Ебать..."));

                        // Sets RuleEngine's shake fields to 3000 ms at intensity 2.5.
                        RuleEngine.shakeEndTime = System.currentTimeMillis() + 3000L;
                        RuleEngine.shakeIntensity = 2.5F;

                        Vec3 direction = player.m_20154_();
                        // The column base is 40 blocks along the horizontal look direction and one
                        // block below the player's feet; the look vector's y part is ignored.
                        targetBeaconPos = BlockPos.m_274561_(player.m_20185_() + direction.f_82479_ * 40, player.m_20186_() - 1, player.m_20189_() + direction.f_82481_ * 40);

                        if (BanModBlocks.VOIDIK.get() != null) {
                            // Places 50 VOIDIK blocks upward from the base, so the column can be
                            // seen from a distance and reached by the box scan in the FINISHED
                            // branch.
                            for (int h = 0; h < 50; h++) {
                                world.m_46597_(targetBeaconPos.m_6630_(h), BanModBlocks.VOIDIK.get().m_49966_());
                            }
                        }

                        triggerBookResponse();
                    }
                    currentState = CutsceneState.FINISHED;
                    break;
            }
        }
    }

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() == null || event.getEntity().m_9236_().m_5776_()) return;

        // Until the cutscene finishes, each server tick turns every ProvodnikEntity's head toward
        // the nearest player within 10 blocks, at up to 30 degrees per tick.
        if (event.getEntity() instanceof ProvodnikEntity guide && currentState != CutsceneState.FINISHED) {
            Player closestPlayer = guide.m_9236_().m_45930_(guide, 10.0);
            if (closestPlayer != null) {
                guide.m_21563_().m_24960_(closestPlayer, 30.0F, 30.0F);
            }
        }
    }

    /**
     * Picks the Russian or English guide line by VoiceManager.isRussianLanguage(); an unknown
     * lineId sends an empty message.
     */
    private static void sendChatText(Player player, String lineId) {
        boolean isRu = VoiceManager.isRussianLanguage();
        String textForChat = "";

        switch (lineId) {
            case "Line1": textForChat = isRu ? "§a[Проводник]§f Ой... Привет! Не бойся меня, пожалуйста, я здесь, чтобы помочь тебе!" : "§a[Guide]§f Oh... Hello there! Please, don't be afraid of me, I am here to help you!"; break;
            case "Line2": textForChat = isRu ? "§a[Проводник]§f Этот мир... он очень нестабилен. Создатель запер тебя здесь за нарушение правил... Но ты не должен тут оставаться." : "§a[Guide]§f This world... it is very unstable. The Creator locked you here as a punishment for breaking the rules... But you shouldn't stay here."; break;
            case "Line3": textForChat = isRu ? "§a[Проводник]§f Беги скорее к белому свету на горизонте, пока он не пришёл! Поторопись, у тебя мало врем... Погоди... Что это за звук?! Что происхо—" : "§a[Guide]§f Run quickly to the white light on the horizon before he comes! Hurry, you don't have much ti... Wait... What is that sound?! What is happe—"; break;
        }
        player.m_213846_(Component.m_237113_(textForChat));
    }

    /**
     * Passes the language-chosen text and the colour 0x8B0000 to VoiceManager.triggerEmergencyLine
     * once the explosion has happened.
     */
    private static void triggerBookResponse() {
        boolean isRu = VoiceManager.isRussianLanguage();
        String bookText = isRu
                ? "Я предупреждал тебя не доверять ложным спасителям"
                : "I warned you not to trust false saviors. Now run. If you can.";

        VoiceManager.triggerEmergencyLine(bookText, 0x8B0000);
    }
}
