// Stand-in for Create's FluidTransportBehaviour.
package com.simibubi.create.content.fluids;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlock;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class FluidTransportBehaviour extends BlockEntityBehaviour {
    public static final Class<FluidTransportBehaviour> TYPE = FluidTransportBehaviour.class;
    private static final Map<BlockPos, Map<Direction, PipeConnection>> interfaceTransfer = new HashMap<>();
    public Map<Direction, PipeConnection> interfaces = new EnumMap<>(Direction.class);

    // Through its open sides, or for a straight pipe along its axis
    public boolean canHaveFlowToward(BlockState state, Direction direction) {
        if (state.m_61138_(BlockStateProperties.f_61365_))
            return state.m_61143_(BlockStateProperties.f_61365_) == direction.m_122434_();
        return state.m_61138_(FluidPipeBlock.f_55154_.get(direction)) && state.m_61143_(FluidPipeBlock.f_55154_.get(direction));
    }

    public AttachmentTypes getRenderedRimAttachment(BlockAndTintGetter world, BlockPos pos, BlockState state, Direction direction) {
        return canHaveFlowToward(state, direction) ? AttachmentTypes.RIM : AttachmentTypes.NONE;
    }

    public static void cacheFlows(LevelAccessor world, BlockPos pos) {
        FluidTransportBehaviour pipe = get(world, pos, TYPE);
        if (pipe != null)
            interfaceTransfer.put(pos, pipe.interfaces);
    }

    public static void loadFlows(LevelAccessor world, BlockPos pos) {
        FluidTransportBehaviour pipe = get(world, pos, TYPE);
        Map<Direction, PipeConnection> cached = interfaceTransfer.remove(pos);
        if (pipe != null && cached != null)
            pipe.interfaces = cached;
    }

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
