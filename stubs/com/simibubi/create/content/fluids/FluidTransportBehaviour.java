// Stand-in: Create's FluidTransportBehaviour.
package com.simibubi.create.content.fluids;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlock;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;

public class FluidTransportBehaviour extends BlockEntityBehaviour {
    public static final Class<FluidTransportBehaviour> TYPE = FluidTransportBehaviour.class;
    public final Map<Direction, PipeConnection> interfaces = new EnumMap<>(Direction.class);

    /**
     * Any open side gives RIM here whatever the neighbour is, whereas Create's also inspects the
     * neighbouring block.
     */
    public AttachmentTypes getRenderedRimAttachment(BlockAndTintGetter world, BlockPos pos, BlockState state, Direction direction) {
        return state.m_61138_(FluidPipeBlock.f_55154_.get(direction)) && state.m_61143_(FluidPipeBlock.f_55154_.get(direction)) ? AttachmentTypes.RIM : AttachmentTypes.NONE;
    }

    // No fluid flows here, so none to keep
    public static void cacheFlows(LevelAccessor world, BlockPos pos) {
    }

    public static void loadFlows(LevelAccessor world, BlockPos pos) {
    }

    /**
     * Only two of Create's attachment types exist here.
     */
    public enum AttachmentTypes {
        NONE(),
        RIM(ComponentPartials.RIM_CONNECTOR, ComponentPartials.RIM);

        public final ComponentPartials[] partials;

        AttachmentTypes(ComponentPartials... partials) {
            this.partials = partials;
        }

        public enum ComponentPartials {
            CONNECTION, RIM_CONNECTOR, RIM, DRAIN
        }
    }
}
