// Stand-in for Minecraft 1.20.1's net.minecraft.nbt.CompoundTag: keeps only what the mod calls.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128379_(String key, boolean value) { values.put(key, value); }
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }

    @Override public String toString() { return values.toString(); }
}
