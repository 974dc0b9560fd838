// Stand-in for Minecraft 1.20.1's net.minecraft.client.renderer.entity.EntityRendererProvider: keeps only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    class Context {
        /** Every layer baked through this context. */
        public final List<ModelLayerLocation> baked = new ArrayList<>();

        /**
         * A layer with no registered model does not throw here, unlike Minecraft, which fails on
         * it.
         */
        public ModelPart m_174023_(ModelLayerLocation layer) {
            baked.add(layer);
            return new ModelPart(layer);
        }

        public ModelManager m_266367_() { return Minecraft.m_91087_().getModelManager(); }
    }
}
