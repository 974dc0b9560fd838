// Stand-in for Minecraft 1.20.1's net.minecraft.tags.TagKey: keeps only what the mod calls.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/** A tag id; the stand-in keeps the tag's members with it. */
public final class TagKey<T> {
    private final ResourceLocation location;
    private final Set<T> members = new HashSet<>();

    public TagKey(ResourceLocation location) { this.location = location; }

    public void add(T member) { members.add(member); }
    public boolean contains(T member) { return members.contains(member); }

    @Override public String toString() { return "#" + location; }
}
