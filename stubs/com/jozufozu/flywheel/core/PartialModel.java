// Stand-in: Flywheel's PartialModel: its model's quad names it.
package com.jozufozu.flywheel.core;

import java.util.List;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceLocation;

public class PartialModel {
    private final ResourceLocation modelLocation;

    public PartialModel(ResourceLocation modelLocation) {
        this.modelLocation = modelLocation;
    }

    /**
     * Here get builds a model with one quad that names the location, whereas Flywheel returns the
     * model baked from it.
     */
    public BakedModel get() {
        return (state, side, random, data, renderType) -> List.of(new BakedQuad(modelLocation));
    }
}
