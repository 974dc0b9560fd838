// Stand-in for Minecraft 1.20.1's net.minecraft.world.entity.ai.attributes.AttributeSupplier: keeps only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

/** The attributes an entity type is built with; the stand-in keeps no values, only that the type has them. */
public class AttributeSupplier {
    public static class Builder {
        public AttributeSupplier m_22265_() { return new AttributeSupplier(); }
    }
}
