// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.systems.RenderSystem: keeps only what the mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;

/** Nothing is drawn; the blend state is only recorded. */
public class RenderSystem {
    public static boolean blend;
    public static GlStateManager.SourceFactor src = GlStateManager.SourceFactor.ONE;
    public static GlStateManager.DestFactor dst = GlStateManager.DestFactor.ZERO;

    public static void enableBlend() { blend = true; }
    public static void disableBlend() { blend = false; }
    public static void blendFunc(GlStateManager.SourceFactor s, GlStateManager.DestFactor d) { src = s; dst = d; }
}
