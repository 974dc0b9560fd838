/*
 * When an item use finishes for a server-side player while RuleSequencer.isRawFoodRuleActive is
 * set, checks the item against a fixed list. On a match it zeroes the food values, applies three
 * effects, shows a language-dependent action-bar alert and plays a low-pitched sound at the
 * player.
 */
package net.mcreator.ban;

import net.mcreator.ban.client.VoiceManager;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "ban")
public class RawFoodRuleManager {

    // Проверка: является ли предмет сырой едой
    private static boolean isRawFood(ItemStack stack) {
        // Exactly eight item types match; anything else leaves the use unaffected.
        return stack.m_150930_(Items.f_42579_) ||
                stack.m_150930_(Items.f_42485_) ||
                stack.m_150930_(Items.f_42581_) ||
                stack.m_150930_(Items.f_42658_) ||
                stack.m_150930_(Items.f_42697_) ||
                stack.m_150930_(Items.f_42526_) ||
                stack.m_150930_(Items.f_42527_) ||
                stack.m_150930_(Items.f_42583_);
    }

    @SubscribeEvent
    public static void onItemUseFinish(LivingEntityUseItemEvent.Finish event) {
        // Also binds player, so non-player entities and the other side never reach the rule.
        if (!(event.getEntity() instanceof ServerPlayer player))
            return;
        if (!RuleSequencer.isRawFoodRuleActive)
            return;

        ItemStack itemStack = event.getItem();
        if (isRawFood(itemStack)) {
            ServerLevel world = player.m_284548_();

            // Обнуляем сытость и насыщение
            player.m_36324_().m_38705_(0); // 0 единиц сытости
            // Both values are set to zero, so the food just eaten gives nothing back.
            player.m_36324_().m_38717_(0.0F); // 0 насыщенности

            // Накладываем тошноту, слепоту и голод
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 1200, 2, false, false)); // Тошнота
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0, false, false)); // Слепота
            player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 1200, 2, false, false)); // Голод III

            // Сообщение на экран (ActionBar)
            boolean isRu = VoiceManager.isRussianLanguage();
            String alert = isRu ? "\u00a74Ты съел сырое мясо..." : "\u00a74RULE IV VIOLATED: You ate raw meat...";
            // The true flag sends the text to the action bar rather than to chat, as the alert's
            // comment above states.
            player.m_5661_(Component.m_237113_(alert), true);

            // Звук ведьмы на низкой высоте тона
            world.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(),
                    ForgeRegistries.SOUND_EVENTS.getValue(
                            new ResourceLocation("minecraft", "entity.witch.celebrate")),
                    SoundSource.PLAYERS, 1.5f, 0.3f);
        }
    }
}
