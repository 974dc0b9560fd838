// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.Window: keeps only what the mod calls.
package com.mojang.blaze3d.platform;

public class Window {
    private final int width = 854, height = 480, guiScale = 1;

    public int m_85445_() { return width / guiScale; }
    public int m_85446_() { return height / guiScale; }
}
