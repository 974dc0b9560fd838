// Stand-in for Minecraft 1.20.1's net.minecraft.world.level.block.state.properties.EnumProperty: keeps only what the mod calls.
package net.minecraft.world.level.block.state.properties;

public class EnumProperty<E extends Enum<E>> extends Property<E> {
    public EnumProperty(String name) { super(name); }
}
