// Stand-in for Minecraft 1.20.1's com.mojang.blaze3d.platform.Window: keeps only what the mod calls.
package com.mojang.blaze3d.platform;

public class Window {
    private int width = 854, height = 480;
    private final int guiScale = 1;

    public void resize(int width, int height) { this.width = width; this.height = height; }

    public int m_85445_() { return width / guiScale; }
    public int m_85446_() { return height / guiScale; }
}
