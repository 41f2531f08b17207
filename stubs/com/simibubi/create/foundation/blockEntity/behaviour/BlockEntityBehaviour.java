// Stand-in: Create's BlockEntityBehaviour; a behaviour's type is its class here.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

public abstract class BlockEntityBehaviour {
    public static <T extends BlockEntityBehaviour> T get(BlockGetter reader, BlockPos pos, Class<T> type) {
        // Only fluid pipe entities are searched here; Create looks in any smart block entity.
        return reader.m_7702_(pos) instanceof FluidPipeBlockEntity pipe ? pipe.getBehaviour(type) : null;
    }
}
