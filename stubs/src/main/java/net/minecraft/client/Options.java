// Stand-in for Minecraft 1.20.1's net.minecraft.client.Options: keeps only what the mod calls.
package net.minecraft.client;

public class Options {
    public boolean f_92062_;            // hideGui
    public String f_92075_ = "en_us";   // languageCode

    public void m_92169_() { host.Host.out("options", "saved lang:" + f_92075_ + " hideGui:" + f_92062_); }
}
