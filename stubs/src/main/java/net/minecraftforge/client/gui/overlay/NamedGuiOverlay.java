// Stand-in for Forge's net.minecraftforge.client.gui.overlay.NamedGuiOverlay: keeps only what the mod calls.
package net.minecraftforge.client.gui.overlay;

import net.minecraft.resources.ResourceLocation;

public record NamedGuiOverlay(ResourceLocation id) {}
