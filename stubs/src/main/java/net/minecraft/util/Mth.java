// Stand-in for Minecraft 1.20.1's net.minecraft.util.Mth: keeps only what the mod calls.
package net.minecraft.util;

public class Mth {
    public static float m_14031_(float x) { return (float) Math.sin(x); }
    public static float m_14089_(float x) { return (float) Math.cos(x); }
    public static float m_14036_(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }
    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
}
