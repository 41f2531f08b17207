// Stand-in: Create's FluidPropagator.
package com.simibubi.create.content.fluids;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlock;
import com.simibubi.create.foundation.utility.Iterate;

import java.util.*;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockState;

public class FluidPropagator {
    /**
     * Only open sides count here; Create's also reads the axis of axis-based pipes and pumps and
     * rejects non-pipes.
     */
    public static Direction.Axis getStraightPipeAxis(BlockState state) {
        List<Direction> open = Arrays.stream(Iterate.directions).filter(d -> FluidPipeBlock.isOpenAt(state, d)).toList();
        return open.size() == 2 && open.get(0).m_122424_() == open.get(1) ? open.get(0).m_122434_() : null;
    }
}
