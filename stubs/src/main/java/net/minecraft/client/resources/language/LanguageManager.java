// Stand-in for Minecraft 1.20.1's net.minecraft.client.resources.language.LanguageManager: keeps only what the mod calls.
package net.minecraft.client.resources.language;

public class LanguageManager {
    private String selected;

    public LanguageManager(String code) { this.selected = code; }

    public void m_264110_(String code) { this.selected = code; }

    public String m_264236_() { return selected; }
}
