// Stand-in for Minecraft 1.20.1's net.minecraft.client.model.geom.ModelPart: keeps only what the mod calls.
package net.minecraft.client.model.geom;

/** A baked model root; only remembers the layer it was baked from. */
public class ModelPart {
    public final ModelLayerLocation layer;

    public ModelPart(ModelLayerLocation layer) { this.layer = layer; }
}
