/*
 * Wraps a pipe's baked model so that each side also draws the attachment partials made for this
 * pipe's material and colour. gatherModelData asks the fluid transport behaviour at the position
 * for the attachment on all six sides and stores that map in the model data. getQuads reads the
 * map back and appends the quads of each side's partials, looked up in
 * CPNPartialModels.PIPE_ATTACHMENTS under this model's key, so CPNPartialModels.init must already
 * have filled that key.
 */
package io.github.brinoza.pipe_networks.content.pipes;

import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.content.fluids.FluidTransportBehaviour.AttachmentTypes;
import com.simibubi.create.content.fluids.FluidTransportBehaviour.AttachmentTypes.ComponentPartials;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.model.BakedModelWrapperWithData;
import com.simibubi.create.foundation.utility.Iterate;

import io.github.brinoza.pipe_networks.registry.CPNPartialModels;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.client.model.data.ModelProperty;

/**
 * Pipe model adding each side's attachment, drawn with the partials of its colour and material.
 */
public class ColoredPipeAttachmentModel extends BakedModelWrapperWithData {

    /**
     * Carries the side-to-attachment map from gatherModelData to getQuads inside the ModelData.
     */
    private static final ModelProperty<Map<Direction, AttachmentTypes>> ATTACHMENTS = new ModelProperty<>();

    /**
     * Lookup key into CPNPartialModels.PIPE_ATTACHMENTS, fixed at construction.
     */
    private final PipeKey key;

    public ColoredPipeAttachmentModel(BakedModel template, ColoredPipes.PipeColor color, ColoredPipes.PipeMaterial material) {
        super(template);
        this.key = new PipeKey(material, color);
    }

    public static ColoredPipeAttachmentModel withAO(BakedModel template, ColoredPipes.PipeColor color, ColoredPipes.PipeMaterial material) {
        return new ColoredPipeAttachmentModel(template, color, material);
    }

    @Override
    protected ModelData.Builder gatherModelData(ModelData.Builder builder, BlockAndTintGetter world, BlockPos pos, BlockState state, ModelData blockEntityData) {
        // An EnumMap iterates in Direction's declared order (down, up, north, south, west, east),
        // which fixes the order in which getQuads appends partials.
        Map<Direction, AttachmentTypes> attachments = new EnumMap<>(Direction.class);
        FluidTransportBehaviour transport = BlockEntityBehaviour.get(world, pos, FluidTransportBehaviour.TYPE);
        // With no transport behaviour at the position the map stays empty, and getQuads adds
        // nothing to the base quads.
        if (transport != null)
            for (Direction d : Iterate.directions)
                attachments.put(d, transport.getRenderedRimAttachment(world, pos, state, d));
        return builder.with(ATTACHMENTS, attachments);
    }

    @Override
    public List<BakedQuad> getQuads(BlockState state, Direction side, RandomSource rand, ModelData data, RenderType renderType) {
        // The quads are copied into a fresh list so partial quads can be appended without altering
        // the list the wrapped model returned.
        List<BakedQuad> quads = new ArrayList<>(super.getQuads(state, side, rand, data, renderType));
        // This is null for data not built by gatherModelData, such as ModelData.EMPTY, and then
        // only the base quads come back.
        Map<Direction, AttachmentTypes> attachments = data.get(ATTACHMENTS);
        if (attachments != null)
            attachments.forEach((d, attachment) -> {
                // Each partial of the side's attachment adds its quads in listed order, and an
                // attachment listing no partials adds nothing. A key that init never registered
                // makes the chained lookup throw a NullPointerException.
                for (ComponentPartials part : attachment.partials)
                    quads.addAll(CPNPartialModels.PIPE_ATTACHMENTS.get(key).get(part).get(d).get().getQuads(state, side, rand, data, renderType));
            });
        return quads;
    }
}
