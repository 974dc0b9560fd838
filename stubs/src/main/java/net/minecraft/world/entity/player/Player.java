// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.player.Player: keeps only what the mod calls.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import host.Host;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player: game profile, inventory, food; messages to it are printed as chat or action bar lines. */
public class Player extends LivingEntity {
    public enum BedSleepingProblem { NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OBSTRUCTED, OTHER_PROBLEM, NOT_SAFE }

    private final GameProfile profile;
    protected Inventory inventory;
    private final FoodData foodData = new FoodData();
    public AbstractContainerMenu containerMenu;

    public Player(Level level, GameProfile profile) {
        super(EntityType.PLAYER, level);
        this.profile = profile;
        this.uuid = profile.getId(); // a player's UUID is its profile's
        this.inventory = new Inventory(this);
    }

    public GameProfile m_36316_() { return profile; }
    public Inventory m_150109_() { return inventory; }
    public FoodData m_36324_() { return foodData; }
    public ItemStack m_21205_() { return inventory.getSelected(); }
    public boolean m_36356_(ItemStack stack) { return inventory.add(stack); }
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }

    @Override public Component m_7755_() { return Component.m_237113_(profile.getName()); }
    @Override public String describe() { return profile.getName(); }

    @Override public void m_213846_(Component message) { Host.out("chat", message.getString()); }

    public void m_5661_(Component message, boolean actionBar) { Host.out(actionBar ? "actionbar" : "chat", message.getString()); }

    /** Natural regeneration while well fed. */
    @Override
    public void tick() {
        super.tick();
        // Heals 1 every 80 ticks of age at food 18 or more, with no exhaustion cost. The game also
        // checks the natural regeneration rule and heals faster on full food with saturation.
        if (foodData.getFoodLevel() >= 18 && m_6084_() && getHealth() < getMaxHealth() && f_19797_ % 80 == 0) heal(1F);
    }
}
