// Stand-in: Minecraft's BakedQuad: names its model.
package net.minecraft.client.renderer.block.model;

import net.minecraft.resources.ResourceLocation;

public record BakedQuad(ResourceLocation model) {
}
