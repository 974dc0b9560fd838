// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.GlStateManager: keeps only what the mod calls.
package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum SourceFactor { SRC_ALPHA, ONE }
    public enum DestFactor { ONE_MINUS_SRC_ALPHA, ZERO }
}
