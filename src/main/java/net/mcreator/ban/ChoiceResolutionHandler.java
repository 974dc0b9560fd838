/*
 * Runs a story branch that begins while MindGamesDirector reports the world frozen. The player
 * either uses the watched item, which is path 1, or leaves it lying as an item entity nearby,
 * which is path 2. The chosen branch then plays out as timed chat lines. All state sits in static
 * fields, so only one sequence exists at a time, whichever player is passed in. onRightClickItem
 * or checkItemDroppedInFire picks the path and resets the counter, tickPostChoice must then be
 * called repeatedly to move the dialogue forward, and both branches end by handing off to
 * EndingManager.startEnding.
 */
package net.mcreator.ban;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class ChoiceResolutionHandler {

    /**
     * 0 means no choice has been made yet. onRightClickItem sets 1 and checkItemDroppedInFire sets
     * 2, and checkItemDroppedInFire only acts while this is still 0.
     */
    private static int chosenPath = 0; 
    /**
     * Counts calls to tickPostChoice since the choice. Each dialogue line fires on an exact value,
     * and each call adds exactly one, so no line is skipped, but resetting to 0 replays the lines.
     */
    private static int postChoiceTick = 0;
    private static boolean sequenceStarted = false;
    /**
     * Holds 1 while phase 2 waits for the item to appear in the inventory; only the end of path 1
     * sets it.
     */
    private static int finalCraftCheckState = 0;

    public static int getChosenPath() {
        return chosenPath;
    }

    public static void tickPostChoice(Player player) {
        // Returns early while idle, so the name lookup and the inventory scan cost nothing before
        // a choice is made.
        if (!sequenceStarted && finalCraftCheckState == 0) return;
        String playerName = player.m_36316_().getName();

        // === ФАЗА 1: ДИАЛОГОВОЕ ПРОДОЛЖЕНИЕ ===
        if (sequenceStarted) {
            postChoiceTick++;

            // Path 1 lines land on calls 60, 180, 300 and 440. At 440 the dialogue stops and phase
            // 2 is armed, and phase 2 already runs in that same call because it is checked
            // afterwards.
            if (chosenPath == 1) { // Утилизация
                if (postChoiceTick == 60) player.m_213846_(Component.m_237113_("§2[PROVODNIK]: У нас получилось! Код ядра стабилизирован, патч успешно встал."));
                if (postChoiceTick == 180) player.m_213846_(Component.m_237113_("§2[PROVODNIK]: " + playerName + ", ты не поверил его лжи. Глянь вокруг - выжигание заблокировано."));
                if (postChoiceTick == 300) player.m_213846_(Component.m_237113_("§2[PROVODNIK]: Но он заперлся глубоко в защитных секторах, мне нужно Сердце Моря для Ключа Дешифратора."));
                if (postChoiceTick == 440) {
                    player.m_213846_(Component.m_237113_("§2[PROVODNIK]: Собери его, я жду, когда ты принесешь мне готовый Ключ."));
                    sequenceStarted = false;
                    finalCraftCheckState = 1; // Запускаем проверку на крафт ключа
                }
            }

            // Path 2 lines land on calls 60, 200, 340 and 480, and then the ending starts at once
            // with path 2; no item check follows.
            if (chosenPath == 2) { // Захват
                if (postChoiceTick == 60) player.m_213846_(Component.m_237113_("§d§kffffff §4[PROVODNIK_ERROR]: ЧТО ТЫ СДЕЛAЛ?! ЗАЧЕМ ТЫ ЕГО ВЫБРОСИЛ?!"));
                if (postChoiceTick == 200) player.m_213846_(Component.m_237113_("§c[PROVODNIK]: " + playerName + ", ты полный кретин! Я сдерживал этот бред! Я пытался спасти твою игру!"));
                if (postChoiceTick == 340) player.m_213846_(Component.m_237113_("§c[PROVODNIK]: Поверил Системе? Думаешь, она оставит тебя в покое? Ну уж нет..."));
                if (postChoiceTick == 480) {
                    player.m_213846_(Component.m_237113_("§4[PROVODNIK]: Теперь ТЫ БУДEШЬ ИГРАТЬ ПО МОИМ ПРАВИЛАМ. Я перехватываю протоколы среды."));
                    player.m_213846_(Component.m_237113_("§4[СИСТЕМНОЕ ПРАВИЛО]: Включены директивы ограничения. Нарушение - изъятие единиц здоровья."));
                    
                    sequenceStarted = false;
                    EndingManager.startEnding(chosenPath); 
                }
            }
        }

        // === ФАЗА 2: ПРОВЕРКА СОВПАДЕНИЯ ДЕШИФРАТОРА ===
        if (finalCraftCheckState == 1) {
            // Scans every inventory slot on each call until a stack of the required item turns up.
            // Only one item is taken, even from a larger stack.
            for (int i = 0; i < player.m_150109_().m_6643_(); i++) {
                ItemStack stack = player.m_150109_().m_8020_(i);
                if (!stack.m_41619_() && stack.m_41720_() == Items.f_42716_) {
                    stack.m_41774_(1); // Изымаем ключ из инвентаря
                    // Cleared before the ending starts, so later calls skip the scan and the
                    // reward is given only once.
                    finalCraftCheckState = 0; // Сбрасываем проверку

                    ServerLevel serverLevel = (ServerLevel) player.m_9236_();
                    SoundEvent challengeSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "ui.toast.challenge_complete"));
                    serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                        challengeSound, SoundSource.PLAYERS, 2.0F, 1.0F);

                    player.m_213846_(Component.m_237113_("§2[PROVODNIK]: Ключ у меня... Да! Код дешифрации совпал!")); 
                    player.m_213846_(Component.m_237113_("§2[PROVODNIK]: Я начинаю полную выгрузку базы данных Системы, логи взломаны.")); 
                    player.m_213846_(Component.m_237113_("§d§kffffff §a[PROVODNIK]: ПОДГОТОВКА К ШТУРМУ ЯДРА ЗАВЕРШЕНА. КОНЕЦ ПЕРВОЙ ЧАСТИ. СЛЕДУЙ ЗА МНОЙ В ОБНОВЛЕНИИ...")); 

                    // Запускаем финальные кредиты!
                    EndingManager.startEnding(chosenPath);
                    // Stops at the first matching slot, so only one item is taken in total.
                    break;
                }
            }
        }
    }

    @SubscribeEvent
    public static void onRightClickItem(PlayerInteractEvent.RightClickItem event) {
        Player player = event.getEntity();
        // The ServerLevel cast below depends on this return having already excluded the
        // client-side level.
        if (player.m_9236_().m_5776_()) return;

        ItemStack stack = event.getItemStack();
        if (!stack.m_41619_() && stack.m_41720_() == Items.f_42748_) {
            // The choice only counts while the world is frozen; at any other time the item's use
            // goes through unchanged.
            if (MindGamesDirector.isWorldFrozen()) {
                chosenPath = 1;
                sequenceStarted = true;
                postChoiceTick = 0;
                MindGamesDirector.unfreezeWorld(); 
                stack.m_41774_(1);
                
                ServerLevel serverLevel = (ServerLevel) player.m_9236_();
                SoundEvent beaconSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "block.beacon.activate"));
                serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                    beaconSound, SoundSource.PLAYERS, 1.5F, 1.0F);
                
                // Cancelling keeps the item's normal use from also running on top of the choice.
                event.setCanceled(true);
            }
        }
    }

    public static void checkItemDroppedInFire(Player player) {
        // Acts only before any path is chosen, so after path 1 or path 2 has been taken this check
        // does nothing.
        if (chosenPath == 0 && MindGamesDirector.isWorldFrozen()) {
            // Looks for item entities inside the player's bounding box grown by 5 blocks on each
            // side.
            List<ItemEntity> items = player.m_9236_().m_45976_(ItemEntity.class, player.m_20191_().m_82400_(5.0));
            for (ItemEntity itemEntity : items) {
                // Accepts only entities whose f_19797_ value is above 10. The first match sets
                // path 2, removes that entity and plays the sound, and the break ignores any
                // further matches.
                if (itemEntity.m_32055_().m_41720_() == Items.f_42748_ && itemEntity.f_19797_ > 10) {
                    chosenPath = 2;
                    sequenceStarted = true;
                    postChoiceTick = 0;
                    MindGamesDirector.unfreezeWorld();
                    itemEntity.m_146870_(); 
                    ServerLevel serverLevel = (ServerLevel) player.m_9236_();
                    SoundEvent deathSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft", "entity.elder_guardian.death"));
                    serverLevel.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), 
                        deathSound, SoundSource.PLAYERS, 1.5F, 0.5F);
                    break;
                }
            }
        }
    }
}
