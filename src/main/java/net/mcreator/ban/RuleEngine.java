/*
 * Runs scripted punishments from Forge block-break, living-death and server-tick events. Breaking
 * blocks in the BlockTags.f_13041_ tag triggers a first and then a second punishment, each at most
 * once while the class stays loaded, because the static counter and flags are never reset. A
 * Chicken killed by a Player while RuleSequencer.isChickenRuleActive is set starts a state
 * machine. onServerTick then moves it through START_CULT, INTENSE_CHIRPING, SCREAMER and RESET,
 * then back to INACTIVE. All state is static and shared by every level and player, so only one
 * sequence with one target runs at a time.
 */
package net.mcreator.ban;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.ban.client.VoiceManager;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ban")
public class RuleEngine {

    /**
     * Counts every tagged block broken by any player. It is never reset or lowered, so later
     * breaks keep raising it after both punishments are done.
     */
    private static int brokenFlowersCount = 0;
    private static boolean firstPunishmentDone = false;
    private static boolean secondPunishmentDone = false;

    /**
     * This is a wall-clock deadline in milliseconds, written together with shakeIntensity only by
     * triggerCameraShake. Neither field is read in this class.
     */
    public static long shakeEndTime = 0;
    public static float shakeIntensity = 0f;

    /**
     * onServerTick runs one arm of its switch per tick. START_CULT and SCREAMER each run once and
     * hand over at once, while INTENSE_CHIRPING and RESET wait on wall-clock time.
     */
    private enum CultState {
        INACTIVE,
        START_CULT,
        INTENSE_CHIRPING,
        SCREAMER,
        RESET
    }

    private static CultState currentCultState = CultState.INACTIVE;
    /**
     * Holds the System.currentTimeMillis() value at which the current stage began. Waits are
     * measured in real milliseconds, not ticks, so a slow tick rate does not lengthen them.
     */
    private static long cultStageTimer = 0;
    /**
     * Set at the kill and cleared in RESET, so it is non-null exactly while currentCultState is
     * not INACTIVE. onServerTick takes its level from this player.
     */
    private static Player targetPlayer = null;
    /**
     * Snapshot of the killer's position at the moment of the kill. The search box, the chicken
     * ring and the pull in INTENSE_CHIRPING all centre on it, even as the player moves.
     */
    private static Vec3 centerPos = null;

    private static final List<Chicken> cultChickens = new ArrayList<>();
    /**
     * Every non-chicken mob frozen in START_CULT is kept here so that RESET can call
     * m_21557_(false) on it again.
     */
    private static final List<Mob> frozenMobs = new ArrayList<>();
    /**
     * Holds the level's m_46468_() value at the kill. Every tick of the sequence calls
     * m_8615_(18000L), and RESET passes this saved value back to m_8615_.
     */
    private static long originalTime = 0;
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onBlockBreak(BlockEvent.BreakEvent event) {
        // The method returns early when level.m_5776_() is true or when no player is attached to
        // the event.
        Level level = (Level) event.getLevel();
        if (level.m_5776_()) return;

        Player player = event.getPlayer();
        if (player == null) return;

        BlockState state = level.m_8055_(event.getPos());

        // Only tagged blocks count. For example, the first counted break makes the count 1 and
        // runs the first punishment. The second makes it 2 and runs the second. A third gives 3,
        // but secondPunishmentDone is already set, so nothing happens.
        if (state.m_204336_(BlockTags.f_13041_)) {
            brokenFlowersCount++;

            if (brokenFlowersCount == 1 && !firstPunishmentDone) {
                firstPunishmentDone = true;
                executeFirstPunishment(level, player);
            } else if (brokenFlowersCount >= 2 && !secondPunishmentDone) {
                secondPunishmentDone = true;
                executeSecondPunishment(level, player);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        Entity entity = event.getEntity();
        Level level = entity.m_9236_();

        if (level.m_5776_()) return;
        if (!RuleSequencer.isChickenRuleActive) return;

        // Only a player-credited chicken kill starts a sequence, and only from INACTIVE. Kills
        // during a running sequence are ignored, so the target, centre and saved value stay fixed.
        if (entity instanceof Chicken && event.getSource().m_7639_() instanceof Player player) {
            if (currentCultState == CultState.INACTIVE) {
                targetPlayer = player;
                centerPos = player.m_20182_();
                currentCultState = CultState.START_CULT;
                // Starting the clock here means the next END-phase server tick runs START_CULT.
                cultStageTimer = System.currentTimeMillis();
                originalTime = level.m_46468_();
            }
        }
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Works only on the END phase and stays idle unless a sequence is running.
        if (event.phase != TickEvent.Phase.END) return;
        if (currentCultState == CultState.INACTIVE || targetPlayer == null) return;

        Level level = targetPlayer.m_9236_();
        long now = System.currentTimeMillis();
        long elapsed = now - cultStageTimer;

        // This runs before the switch on every active tick, including the final RESET tick, which
        // then overrides it with originalTime.
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.m_8615_(18000L);
        }

        switch (currentCultState) {
            case START_CULT -> {
                // The box spans ±30 blocks on X and Z and ±10 on Y around centerPos, so it is
                // 60×20×60 in total.
                AABB searchBox = new AABB(
                        centerPos.f_82479_ - 30, centerPos.f_82480_ - 10, centerPos.f_82481_ - 30,
                        centerPos.f_82479_ + 30, centerPos.f_82480_ + 10, centerPos.f_82481_ + 30
                );

                List<Mob> nearbyMobs = level.m_45976_(Mob.class, searchBox);
                for (Mob mob : nearbyMobs) {
                    // Chickens already nearby are not frozen. Each other mob gets m_21557_(true)
                    // and is recorded.
                    if (!(mob instanceof Chicken)) {
                        mob.m_21557_(true);
                        frozenMobs.add(mob);
                    }
                }

                // Places seven chickens on a ring of radius 5. Chicken i sits at angle i·2π/7, so
                // i=0 lands at +5 on X and i=1 at about (+3.12, +3.91). Each is set at its
                // BlockPos X/Z plus 0.5, with yaw equal to the angle in degrees plus 180.
                int chickenCount = 7;
                for (int i = 0; i < chickenCount; i++) {
                    double angle = (i * 2 * Math.PI) / chickenCount;
                    double offsetX = Math.cos(angle) * 5.0;
                    double offsetZ = Math.sin(angle) * 5.0;

                    BlockPos spawnPos = BlockPos.m_274561_(centerPos.f_82479_ + offsetX, centerPos.f_82480_, centerPos.f_82481_ + offsetZ);
                    Chicken cultChicken = EntityType.f_20555_.m_20615_(level);
                    // m_20615_ may return null. A missing chicken is skipped, so the ring can hold
                    // fewer than seven.
                    if (cultChicken != null) {
                        cultChicken.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5, (float)Math.toDegrees(angle) + 180f, 0);
                        cultChicken.m_21557_(true);
                        cultChicken.m_20331_(true);
                        level.m_7967_(cultChicken);
                        cultChickens.add(cultChicken);
                    }
                }

                level.m_6263_(null, centerPos.f_82479_, centerPos.f_82480_, centerPos.f_82481_, SoundEvents.f_215781_, SoundSource.HOSTILE, 2.0f, 0.5f);
                // The stage changes in the same tick that spawns the chickens, so the spawning
                // never repeats.
                currentCultState = CultState.INTENSE_CHIRPING;
                cultStageTimer = now;
            }
            case INTENSE_CHIRPING -> {
                for (Mob mob : frozenMobs) {
                    // Every tick, each living frozen mob and cult chicken is re-aimed at the
                    // player.
                    if (mob.m_6084_()) lookAtPlayer(mob, targetPlayer);
                }
                for (Chicken chicken : cultChickens) {
                    if (chicken.m_6084_()) lookAtPlayer(chicken, targetPlayer);
                }

                double distToCenter = targetPlayer.m_20182_().m_82554_(centerPos);
                // Beyond 5.5 blocks from the centre, the player's X and Z velocity are replaced
                // with those of a 0.2-length vector toward the centre. The Y velocity is kept, and
                // f_19864_ is set.
                if (distToCenter > 5.5) {
                    Vec3 pushVec = centerPos.m_82546_(targetPlayer.m_20182_()).m_82541_().m_82490_(0.2);
                    targetPlayer.m_20334_(pushVec.f_82479_, targetPlayer.m_20184_().f_82480_, pushVec.f_82481_);
                    targetPlayer.f_19864_ = true;
                }

                // Даём эффекты (но без тряски)
                targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 40, 0, false, false));
                // Both effects are reapplied every tick with lengths of 40 and 60 ticks, so they
                // last through the stage and fade soon after it ends.
                targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 60, 0, false, false));

                // Each tick rolls separately: a 40% chance of the first sound and an independent
                // 30% chance of the second.
                if (random.nextFloat() < 0.40f) {
                    // Случайная высота звука: от низкого (0.3f) до высокого (1.5f)
                    float pitch = 0.3f + random.nextFloat() * 1.2f;
                    level.m_6263_(null, targetPlayer.m_20185_(), targetPlayer.m_20186_(), targetPlayer.m_20189_(),
                            SoundEvents.f_11753_, SoundSource.NEUTRAL, 1.5f, pitch);
                }

                if (random.nextFloat() < 0.30f) {
                    level.m_6263_(null, targetPlayer.m_20185_(), targetPlayer.m_20186_(), targetPlayer.m_20189_(),
                            SoundEvents.f_11750_, SoundSource.NEUTRAL, 1.5f, 0.4f);
                }

                // elapsed counts from the end of START_CULT, so this stage lasts about 6000 ms of
                // real time.
                if (elapsed >= 6000) {
                    currentCultState = CultState.SCREAMER;
                    cultStageTimer = now;
                }
            }
            case SCREAMER -> {
                // 1. Голосовая фраза
                boolean isRu = isRussianLanguage();
                String text = isRu ? "ОНИ ВИДЕЛИ ЭТО" : "THEY SAW IT";
                // Calls VoiceManager from the server tick. The language comes from this class's
                // isRussianLanguage, which answers English when the client class is unavailable.
                VoiceManager.triggerEmergencyLine(text, 0xFF0000);

                // 2. Исчезновение
                if (level instanceof ServerLevel serverLevel) {
                    // Each chicken gets two particle bursts half a block above it, then
                    // m_146870_(). The list is cleared even when the level is not a ServerLevel.
                    for (Chicken chicken : cultChickens) {
                        serverLevel.m_8767_(ParticleTypes.f_123798_, chicken.m_20185_(), chicken.m_20186_() + 0.5, chicken.m_20189_(), 25, 0.3, 0.3, 0.3, 0.1);
                        serverLevel.m_8767_(ParticleTypes.f_123762_, chicken.m_20185_(), chicken.m_20186_() + 0.5, chicken.m_20189_(), 15, 0.2, 0.2, 0.2, 0.05);
                        chicken.m_146870_();
                    }
                }
                cultChickens.clear();

                // 3. Тряска камеры
                triggerCameraShake(1000, 1.5f);

                // Applies two 100-tick effects, the second at amplifier 5, then passes 12.0 to
                // m_6469_ with the m_269425_() source.
                targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1, false, false));
                targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 5, false, false));
                targetPlayer.m_6469_(level.m_269111_().m_269425_(), 12.0f);

                level.m_6263_(null, targetPlayer.m_20185_(), targetPlayer.m_20186_(), targetPlayer.m_20189_(), SoundEvents.f_11894_, SoundSource.HOSTILE, 3.0f, 0.3f);
                level.m_6263_(null, targetPlayer.m_20185_(), targetPlayer.m_20186_(), targetPlayer.m_20189_(), SoundEvents.f_12556_, SoundSource.HOSTILE, 2.5f, 0.4f);

                // SCREAMER runs for a single tick. RESET then waits 4000 ms from this moment.
                currentCultState = CultState.RESET;
                cultStageTimer = now;
            }
            case RESET -> {
                // After 4 s, living frozen mobs are released and dead ones are just dropped. The
                // saved value is restored and the target cleared, so a new chicken kill can start
                // another sequence.
                if (elapsed >= 4000) {
                    for (Mob mob : frozenMobs) {
                        if (mob.m_6084_()) mob.m_21557_(false);
                    }
                    frozenMobs.clear();

                    if (level instanceof ServerLevel serverLevel) {
                        serverLevel.m_8615_(originalTime);
                    }
                    currentCultState = CultState.INACTIVE;
                    targetPlayer = null;
                    centerPos = null;
                }
            }
        }
    }

    /**
     * Aims the mob from its height plus m_20192_() at the player's height plus m_20192_(). Yaw is
     * atan2(dz, dx) in degrees minus 90, so a player straight along +Z gives 90 − 90 = 0. Pitch is
     * the negated elevation angle, so a player above gives a negative pitch.
     */
    private static void lookAtPlayer(Mob mob, Player player) {
        double diffX = player.m_20185_() - mob.m_20185_();
        double diffY = player.m_20186_() + player.m_20192_() - (mob.m_20186_() + mob.m_20192_());
        double diffZ = player.m_20189_() - mob.m_20189_();
        double diffXZ = Math.sqrt(diffX * diffX + diffZ * diffZ);

        float yaw = (float)(Math.atan2(diffZ, diffX) * (180.0 / Math.PI)) - 90.0F;
        float pitch = (float)(-(Math.atan2(diffY, diffXZ) * (180.0 / Math.PI)));

        mob.m_146922_(yaw);
        mob.m_5616_(yaw);
        mob.m_146926_(pitch);
    }

    /**
     * Strikes at a random angle and a random distance in [3, 5) from the player's block, at the
     * same Y. For example, block (10, 64, 10) with angle 0 and distance 4 gives (14, 64, 10). The
     * int cast truncates toward zero. It then starts a 300 ms shake at 0.4 and plays a dark-red
     * voice line.
     */
    private static void executeFirstPunishment(Level level, Player player) {
        BlockPos pPos = player.m_20183_();
        double angle = random.nextDouble() * Math.PI * 2;
        double distance = 3 + random.nextDouble() * 2;
        double offsetX = Math.cos(angle) * distance;
        double offsetZ = Math.sin(angle) * distance;
        BlockPos strikePos = new BlockPos((int)(pPos.m_123341_() + offsetX), pPos.m_123342_(), (int)(pPos.m_123343_() + offsetZ));

        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
        if (lightning != null) {
            lightning.m_20219_(Vec3.m_82539_(strikePos));
            level.m_7967_(lightning);
        }

        triggerCameraShake(300, 0.4f);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 1.0f, 1.0f);

        boolean isRu = isRussianLanguage();
        String text = isRu
                ? "Пока я прощаю тебя, я понимаю хочется проверить что будет? В следующий раз я не советую так делать"
                : "I forgive you for now, I understand you want to test what happens? Next time I don't advise doing that";

        VoiceManager.triggerEmergencyLine(text, 0x8B0000);
    }

    /**
     * This is the harsher step. The bolt lands on the player's exact position, 6.0 is passed to
     * m_6469_, a 60-tick effect is applied, and a 500 ms shake at 0.9 starts.
     */
    private static void executeSecondPunishment(Level level, Player player) {
        LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
        if (lightning != null) {
            lightning.m_20219_(player.m_20182_());
            level.m_7967_(lightning);
        }
        player.m_6469_(level.m_269111_().m_269548_(), 6.0f);
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0, false, false));

        triggerCameraShake(500, 0.9f);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12090_, SoundSource.PLAYERS, 2.5f, 0.8f);

        boolean isRu = isRussianLanguage();
        String text = isRu
                ? "Я предупреждал, больше прощать не буду"
                : "I warned you, there will be no more forgiveness";

        VoiceManager.triggerEmergencyLine(text, 0xFF0000);
    }

    /**
     * Replaces any shake in progress rather than extending it. A 300 ms shake started during a
     * 1000 ms one ends 300 ms from now.
     */
    public static void triggerCameraShake(long durationMs, float intensity) {
        shakeEndTime = System.currentTimeMillis() + durationMs;
        shakeIntensity = intensity;
    }

    /**
     * Any exception, a missing client class (on a dedicated server), missing object or null code
     * falls back to English. Any code containing "ru" counts as Russian.
     */
    private static boolean isRussianLanguage() {
        try {
            Minecraft mc = Minecraft.m_91087_();
            if (mc.m_91102_() == null || mc.m_91102_().m_264236_() == null) return false;
            return mc.m_91102_().m_264236_().toLowerCase().contains("ru");
        } catch (Exception | NoClassDefFoundError e) {
            return false;
        }
    }
}
