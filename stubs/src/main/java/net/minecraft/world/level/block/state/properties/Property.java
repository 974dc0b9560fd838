// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.Property: keeps only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) { this.name = name; }

    public String getName() { return name; }
}
