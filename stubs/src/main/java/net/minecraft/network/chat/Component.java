// Stand-in for Minecraft 1.20.1's net.minecraft.network.chat.Component: keeps only what the mod calls.
package net.minecraft.network.chat;

/** Text as given: § formatting codes are kept in getString(). */
public interface Component extends FormattedText {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text); }
}
