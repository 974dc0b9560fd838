// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffectInstance: keeps only what the mod calls.
package net.minecraft.world.effect;

/** An effect with its remaining duration in ticks and its amplifier (0 = level I). */
public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;
    private final boolean ambient, visible;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.visible = visible;
    }

    public MobEffect getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }

    /** Counts one tick down; false once it has run out. */
    public boolean tick() { return --duration > 0; }

    @Override public String toString() { return effect + " " + (amplifier + 1) + " " + duration + "t"; }
}
