/*
 * While RuleSequencer.isRawFoodRuleActive is set, counts server ticks and, each time the current
 * delay is reached, plays one random sound near every online player. A new random delay is then
 * picked for the next round.
 */
package net.mcreator.ban;

import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "ban")
public class RawFoodAmbientSounds {
    /**
     * While the rule is inactive this neither advances nor resets, so the count resumes where it
     * stopped.
     */
    private static int ambientSoundTimer = 0;
    /**
     * Used only for the first sound; later delays are 400 plus a random extra below 500.
     */
    private static int nextAmbientDelay = 600; // Первый звук через 600 тиков (30 секунд)
    private static final Random random = new Random();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END)
            return;
        if (!RuleSequencer.isRawFoodRuleActive || event.getServer() == null)
            return;

        ambientSoundTimer++;

        // >= keeps the trigger working even if the new delay is smaller than the current count.
        if (ambientSoundTimer >= nextAmbientDelay) {
            ambientSoundTimer = 0;
            // Следующий звук случится через 20-45 секунд от конца текущего
            nextAmbientDelay = 400 + random.nextInt(500);

            for (ServerPlayer player : event.getServer().m_6846_().m_11314_()) {
                ServerLevel world = player.m_284548_();

                // Выбираем случайную точку в радиусе 5-10 блоков от игрока
                double offsetX = (random.nextBoolean() ? 1 : -1) * (5 + random.nextInt(6));
                // Vertical offset is 2 to 5 blocks up or down; the x and z offsets are each 5 to
                // 10 with independent signs, so the horizontal distance can reach about 14 blocks.
                double offsetY = (random.nextBoolean() ? 1 : -1) * (2 + random.nextInt(4));
                double offsetZ = (random.nextBoolean() ? 1 : -1) * (5 + random.nextInt(6));

                double soundX = player.m_20185_() + offsetX;
                double soundY = player.m_20186_() + offsetY;
                double soundZ = player.m_20189_() + offsetZ;

                // Список утробных звуков (больше похоже на копание, глюки дерева/двери)
                int soundType = random.nextInt(3);
                // Overwritten in every branch below, since soundType covers 0, 1 and 2.
                String soundName = "block.stone.break";
                // Kept only by the door branch; the other two branches replace it with a fixed
                // value.
                float pitch = 0.6f + random.nextFloat() * 0.4f;

                if (soundType == 0) {
                    // Копание / ломание из глубин
                    String[] digSounds = { "block.stone.break", "block.wood.break", "block.gravel.break" };
                    soundName = digSounds[random.nextInt(digSounds.length)];
                    pitch = 0.5f;
                } else if (soundType == 1) {
                    // Скрип или стук дверей где-то за углом
                    String[] doorSounds = { "block.wooden_door.open", "block.iron_door.close",
                            "block.wooden_trapdoor.open" };
                    soundName = doorSounds[random.nextInt(doorSounds.length)];
                } else {
                    // Глюк кого-то бьющего просто рядом
                    String[] hitSounds = { "entity.player.attack.nodamage", "item.shield.block",
                            "entity.zombie.attack_wooden_door" };
                    soundName = hitSounds[random.nextInt(hitSounds.length)];
                    // Dig sounds play at pitch 0.5 and hit sounds at 0.7, while door sounds keep
                    // the random pitch of 0.6 to 1.0.
                    pitch = 0.7f; // Приглушенно и заунывно
                }

                // Играем этот звук как ФОНОВЫЙ (SoundSource.AMBIENT)
                world.m_6263_(null, soundX, soundY, soundZ,
                        ForgeRegistries.SOUND_EVENTS
                                .getValue(new ResourceLocation("minecraft", soundName)),
                        SoundSource.AMBIENT, 1.2f, pitch);
            }
        }
    }
}
