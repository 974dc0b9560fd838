// Stand-in for Minecraft 1.20.1's net.minecraft.world.effect.MobEffects: keeps only what the mod calls.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final MobEffect f_19597_ = effect("slowness");
    public static final MobEffect f_19604_ = effect("nausea");
    public static final MobEffect f_19610_ = effect("blindness");
    public static final MobEffect f_19612_ = effect("hunger");
    public static final MobEffect f_19613_ = effect("weakness");
    public static final MobEffect f_216964_ = effect("darkness");

    /**
     * Unregistered here; Minecraft registers each effect in its registry.
     */
    private static MobEffect effect(String path) { return new MobEffect(new ResourceLocation("minecraft", path)); }
}
