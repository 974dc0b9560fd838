// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry: keeps only what the mod calls.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

/** One registry: ids to values, in registration order. */
public class IForgeRegistry<T> {
    private final ResourceLocation name;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public IForgeRegistry(ResourceLocation name) { this.name = name; }

    public void register(ResourceLocation id, T value) {
        if (entries.putIfAbsent(id, value) != null)
            throw new IllegalStateException("Duplicate registration " + id + " in " + name);
    }

    public T getValue(ResourceLocation id) { return entries.get(id); }

    public boolean containsKey(ResourceLocation id) { return entries.containsKey(id); }

    public ResourceLocation getKey(T value) {
        for (Map.Entry<ResourceLocation, T> entry : entries.entrySet())
            if (entry.getValue() == value) return entry.getKey();
        return null;
    }

    public Collection<T> getValues() { return entries.values(); }
}
