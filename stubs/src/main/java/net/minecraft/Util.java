// Stand-in for Minecraft 1.20.1's net.minecraft.Util: keeps only what the mod calls.
package net.minecraft;

import java.net.URI;

public class Util {
    /** Wall clock in milliseconds. */
    public static long m_137550_() { return System.currentTimeMillis(); }

    public static OS m_137581_() { return OS.CURRENT; }

    public enum OS {
        CURRENT;
        /** No browser here: the link is printed. */
        public void m_137648_(URI uri) { host.Host.out("browser", uri.toString()); }
    }
}
