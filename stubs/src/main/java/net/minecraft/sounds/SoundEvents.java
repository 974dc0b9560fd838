// Stand-in for Minecraft 1.20.1's net.minecraft.sounds.SoundEvents: keeps only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds the mod and the host name, each registered in ForgeRegistries.SOUND_EVENTS. */
public class SoundEvents {
    /**
     * Only the sounds named here are registered, where Minecraft registers every vanilla sound.
     */
    public static final Holder.Reference<SoundEvent> f_11689_ = new Holder.Reference<>(reg("ambient.cave"));
    public static final SoundEvent f_11713_ = reg("item.book.page_turn");
    public static final SoundEvent f_11714_ = reg("item.book.put");
    public static final SoundEvent f_11737_ = reg("block.beacon.ambient");
    public static final SoundEvent f_11750_ = reg("entity.chicken.ambient");
    public static final SoundEvent f_11753_ = reg("entity.chicken.hurt");
    public static final SoundEvent f_11794_ = reg("block.chain.break");
    public static final SoundEvent f_11850_ = reg("entity.enderman.scream");
    public static final SoundEvent f_11852_ = reg("entity.enderman.teleport");
    public static final SoundEvent f_11894_ = reg("entity.ender_dragon.growl");
    public static final SoundEvent f_11912_ = reg("entity.generic.eat");
    public static final SoundEvent f_11994_ = reg("block.gravel.fall");
    public static final SoundEvent f_12065_ = reg("block.metal.place");
    public static final SoundEvent f_12090_ = reg("entity.lightning_bolt.thunder");
    public static final Holder.Reference<SoundEvent> f_12170_ = new Holder.Reference<>(reg("block.note_block.bit"));
    public static final Holder.Reference<SoundEvent> f_12210_ = new Holder.Reference<>(reg("block.note_block.bell"));
    public static final SoundEvent f_12442_ = reg("block.stone.break");
    public static final SoundEvent f_12447_ = reg("block.stone.place");
    public static final SoundEvent f_12450_ = reg("block.stone.step");
    public static final Holder.Reference<SoundEvent> f_12490_ = new Holder.Reference<>(reg("ui.button.click"));
    public static final SoundEvent f_12540_ = reg("block.water.ambient");
    public static final SoundEvent f_12556_ = reg("entity.wither.death");
    public static final SoundEvent f_12599_ = reg("entity.zombie.attack_wooden_door");
    public static final SoundEvent f_12627_ = reg("block.wooden_door.open");
    public static final SoundEvent f_215781_ = reg("entity.warden.emerge");

    /** Sounds the mod looks up by id (and the host plays) without naming a constant. */
    static {
        // These ids get no constant here, though Minecraft's SoundEvents has one for each.
        for (String id : new String[] {
            "block.gravel.break", "block.iron_door.close", "block.iron_door.open", "block.sculk_shrieker.shriek",
            "block.wood.break", "block.wooden_door.close", "block.wooden_trapdoor.open", "entity.elder_guardian.curse",
            "entity.elder_guardian.death", "entity.player.attack.nodamage", "entity.warden.heartbeat", "item.shield.block",
            "block.beacon.activate", "block.beacon.deactivate", "block.wooden_pressure_plate.click_on", "entity.experience_orb.pickup",
            "entity.generic.burn", "entity.item.break", "entity.witch.celebrate", "entity.zombie.attack_iron_door",
            "ui.toast.challenge_complete", "entity.generic.explode", "entity.player.burp", "block.chest.open",
        }) reg(id);
    }

    private static SoundEvent reg(String path) {
        ResourceLocation id = new ResourceLocation("minecraft", path);
        SoundEvent sound = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }
}
