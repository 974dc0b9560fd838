/*
 * Runs a one-time bed scare per player. The first sleep attempt is refused and queued, then each
 * server tick moves that player through a timed sequence of titles, sounds, an orbiting camera
 * stand and a final shake. Four maps keyed by the player's UUID hold the shared state: the sleep
 * handler fills three of them, INIT adds the camera, and WAKE_UP clears every entry. The tick
 * handler assumes a timer and bed position exist whenever a state does, so those maps must be
 * filled and cleared together.
 */
package net.mcreator.ban.client;

import java.util.HashMap;
import java.util.UUID;

import net.mcreator.ban.RuleEngine;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "ban")
public class BedCutsceneManager {

    /**
     * States advance INIT, CODE_PHASE_2, CODE_PHASE_3, JUMPSCARE, WAKE_UP; after WAKE_UP the entry
     * is removed rather than set to NONE.
     */
    private enum BedState {
        NONE, INIT, CODE_PHASE_1, CODE_PHASE_2, CODE_PHASE_3, JUMPSCARE, WAKE_UP
    }

    private static final HashMap<UUID, BedState> activeCutscenes = new HashMap<>();
    /**
     * Start of the current timing window in milliseconds. It is reset only when INIT spawns the
     * camera and when JUMPSCARE fires, so both code phases and the scare are timed from INIT.
     */
    private static final HashMap<UUID, Long> stateTimers = new HashMap<>();
    private static final HashMap<UUID, ArmorStand> cameraMounts = new HashMap<>();
    /**
     * Both the orbit centre and the camera positions are this block's corner plus 0.5, which puts
     * them at the block's centre.
     */
    private static final HashMap<UUID, BlockPos> bedPositions = new HashMap<>();

    @SubscribeEvent
    public static void onPlayerSleep(PlayerSleepInBedEvent event) {
        Player player = event.getEntity();
        if (player == null || player.m_9236_().m_5776_()) return;

        CompoundTag playerData = player.getPersistentData();
        // The flag is kept in the player's persistent data, so once it is set, later sleep
        // attempts pass through untouched.
        if (!playerData.m_128471_("hasBedCutsceneTriggered")) {
            playerData.m_128379_("hasBedCutsceneTriggered", true);

            UUID uuid = player.m_20148_();
            activeCutscenes.put(uuid, BedState.INIT);
            stateTimers.put(uuid, System.currentTimeMillis());
            bedPositions.put(uuid, event.getPos());

            // Setting a sleeping problem refuses this bed attempt, so the player never falls
            // asleep and the tick handler takes over.
            event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END || event.player.m_9236_().m_5776_()) return;

        Player player = event.player;
        UUID uuid = player.m_20148_();
        if (!activeCutscenes.containsKey(uuid) || activeCutscenes.get(uuid) == BedState.NONE) return;

        BedState currentState = activeCutscenes.get(uuid);
        long now = System.currentTimeMillis();
        // Unboxed without a null check, which relies on the sleep handler storing a timer for
        // every UUID it adds to the state map.
        long startTime = stateTimers.get(uuid);
        ServerLevel world = (ServerLevel) player.m_9236_();
        BlockPos bedPos = bedPositions.get(uuid);

        // Принудительно держим игрока на месте
        if (currentState != BedState.WAKE_UP) {
            // This runs every tick, so horizontal motion is cleared each tick and the 40-tick
            // effect is renewed before it can lapse. WAKE_UP is skipped so that the effect removed
            // at the scare is not reapplied.
            player.m_20334_(0, player.m_20184_().f_82480_, 0);
            player.f_19864_ = true;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 0, false, false)); // Слепота игроку для жути
        }

        // --- ОРБИТАЛЬНАЯ СЪЕМКА ---
        if (currentState == BedState.CODE_PHASE_1 || currentState == BedState.CODE_PHASE_2 || currentState == BedState.CODE_PHASE_3) {
            ArmorStand cam = cameraMounts.get(uuid);
            if (cam != null) {
                // Seconds since INIT, so the orbit carries on without a jump when phase 2 switches
                // to phase 3.
                double timeSec = (System.currentTimeMillis() - startTime) / 1000.0;

                // Камера быстро облетает кровать по кругу и слегка двигается вверх-вниз
                double radius = 3.2;
                double speed = 0.9;
                // At 0.9 rad/s one circle takes about 7 s, and at t = 2.5 s the angle is 2.25 rad.
                // The orbit runs only in the code-phase states, so the camera stops where it is
                // once JUMPSCARE is set at 5 s.
                double angle = timeSec * speed;

                // At t = 0 the camera sits 3.2 blocks along +x from the bed centre, 2.3 blocks up.
                // The bob is a 0.4-block swing with a period of about 6.3 s.
                double newX = bedPos.m_123341_() + 0.5 + Math.cos(angle) * radius;
                double newZ = bedPos.m_123343_() + 0.5 + Math.sin(angle) * radius;
                double newY = bedPos.m_123342_() + 2.3 + Math.sin(timeSec) * 0.4;

                cam.m_6021_(newX, newY, newZ);
                // Камера всегда смотрит на кровать
                cam.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(bedPos.m_123341_() + 0.5, bedPos.m_123342_() + 0.5, bedPos.m_123343_() + 0.5));
            }
        }

        switch (currentState) {
            case INIT:
                // If creating the stand fails, the state stays INIT and creation is tried again on
                // the next tick.
                ArmorStand camera = EntityType.f_20529_.m_20615_(world);
                if (camera != null) {
                    camera.m_7678_(bedPos.m_123341_() + 0.5, bedPos.m_123342_() + 2.0, bedPos.m_123343_() + 0.5, player.m_146908_(), player.m_146909_());
                    camera.m_6842_(true);
                    camera.m_20242_(true);
                    camera.m_20331_(true);
                    // The stand's data is written to a tag, Marker is set there and the tag is
                    // read back, so the flag goes through the entity's own loading.
                    CompoundTag nbt = new CompoundTag();
                    camera.m_7380_(nbt);
                    nbt.m_128379_("Marker", true);
                    camera.m_7378_(nbt);
                    world.m_7967_(camera);
                    cameraMounts.put(uuid, camera);
                    player.m_7998_(camera, true);

                    // Сразу выдаем пугающий кодовый текст
                    sendTitleMessage(world, player, "§7733  992", true);
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "ambient.cave")),
                            SoundSource.PLAYERS, 1.0F, 0.5F);

                    // Restarts the clock once the camera exists and skips straight to phase 2,
                    // whose 2500 ms wait is counted from here.
                    stateTimers.put(uuid, now);
                    activeCutscenes.put(uuid, BedState.CODE_PHASE_2);
                }
                break;

            case CODE_PHASE_2:
                if (now - startTime >= 2500) { // Через 2.5 секунды
                    sendTitleMessage(world, player, "§4112  444  333", true);
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.warden.heartbeat")),
                            SoundSource.PLAYERS, 1.2F, 0.7F);
                    // The timer is not reset, so phase 3 waits until 5000 ms after INIT, which is
                    // 2.5 s after this title.
                    activeCutscenes.put(uuid, BedState.CODE_PHASE_3);
                }
                break;

            case CODE_PHASE_3:
                if (now - startTime >= 5000) { // Через 5 секунд
                    sendTitleMessage(world, player, "§c224  765  §l777", true);
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.witch.celebrate")),
                            SoundSource.PLAYERS, 1.0F, 0.3F);
                    activeCutscenes.put(uuid, BedState.JUMPSCARE);
                }
                break;

            case JUMPSCARE:
                if (now - startTime >= 7500) { // Через 7.5 секунд - УДАР!
                    clearTitle(world, player);

                    // Снимаем слепоту и вешаем тошноту
                    player.m_21195_(MobEffects.f_19610_);
                    player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 100, 1, false, false)); // Тошнит!

                    // Опускаем камеру ближе к кровати
                    ArmorStand c = cameraMounts.get(uuid);
                    if (c != null) {
                        c.m_6021_(bedPos.m_123341_() + 0.5, bedPos.m_123342_() + 1.2, bedPos.m_123343_() + 0.5);
                    }

                    // Крик эндермена
                    world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                            ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.enderman.scream")),
                            SoundSource.PLAYERS, 2.0F, 0.2F);

                    // Тряска через RuleEngine
                    RuleEngine.shakeEndTime = System.currentTimeMillis() + 1500;
                    // This 1500 ms shake window matches WAKE_UP's wait, which is counted from the
                    // timer reset just below.
                    RuleEngine.shakeIntensity = 6.0F;

                    stateTimers.put(uuid, now);
                    activeCutscenes.put(uuid, BedState.WAKE_UP);
                }
                break;

            case WAKE_UP:
                if (now - startTime >= 1500) { // Встаем через 1.5 секунды после трясучки
                    player.m_8127_(); // Вставай, бедолага!
                    ArmorStand c = cameraMounts.remove(uuid);
                    if (c != null) c.m_146870_();

                    // Пишем в чат от имени игрока
                    player.m_213846_(Component.m_237113_("<" + player.m_7755_().getString() + "> Ч-что за чертовщина..."));

                    // All per-player entries are dropped, so the next tick returns early. Because
                    // the persistent flag stays set, the cutscene does not start again.
                    activeCutscenes.remove(uuid);
                    stateTimers.remove(uuid);
                    bedPositions.remove(uuid);
                }
                break;
        }
    }

    // Вывод титров через серверные команды
    private static void sendTitleMessage(ServerLevel world, Player player, String text, boolean bold) {
        // Nothing is sent when the level reports no server.
        if (world.m_7654_() != null) {
            // The text goes as-is into the JSON component of a title command addressed by the
            // player's profile name, with bold written as true or false.
            String cmd = "title " + player.m_36316_().getName() + " title {\"text\":\"" + text + "\",\"bold\":" + bold + "}";
            world.m_7654_().m_129892_().m_230957_(world.m_7654_().m_129893_().m_81324_(), cmd);
        }
    }

    private static void clearTitle(ServerLevel world, Player player) {
        if (world.m_7654_() != null) {
            // Same command route as the titles; the clear action removes the last code title still
            // on screen when the scare fires.
            world.m_7654_().m_129892_().m_230957_(world.m_7654_().m_129893_().m_81324_(), "title " + player.m_36316_().getName() + " clear");
        }
    }
}
