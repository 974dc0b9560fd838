/*
 * Draws the Provodnik mob on the client as a humanoid model with an armor layer, using one fixed
 * texture for every instance. BanModEntityRenderers passes this constructor to Forge's renderer
 * registration.
 */
package net.mcreator.ban.client.renderer;

import net.mcreator.ban.entity.ProvodnikEntity;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;

public class ProvodnikRenderer extends HumanoidMobRenderer<ProvodnikEntity, HumanoidModel<ProvodnikEntity>> {
    /**
     * Built once per renderer and shared by all Provodnik entities, so the texture never changes
     * with entity state.
     */
    private final ResourceLocation entityTexture = new ResourceLocation("ban:textures/entities/rainbow.png");

    public ProvodnikRenderer(EntityRendererProvider.Context context) {
        // The 0.5f given to HumanoidMobRenderer is the shadow radius.
        super(context, new HumanoidModel<>(context.m_174023_(ModelLayers.f_171162_)), 0.5f);
        // The armor layer gets two extra humanoid models built from their own layer definitions,
        // so worn armor is drawn on geometry separate from the body model.
        this.m_115326_(new HumanoidArmorLayer<>(this,
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171164_)),
                new HumanoidModel<>(context.m_174023_(ModelLayers.f_171165_)),
                context.m_266367_()));
    }

    @Override
    public ResourceLocation m_5478_(ProvodnikEntity entity) {
        // The entity argument is ignored, so every instance gets the same texture.
        return entityTexture;
    }
}
