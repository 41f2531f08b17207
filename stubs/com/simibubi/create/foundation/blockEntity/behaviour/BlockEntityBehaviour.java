// Stand-in for Create's BlockEntityBehaviour; a behaviour's type is its class here.
package com.simibubi.create.foundation.blockEntity.behaviour;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;

public abstract class BlockEntityBehaviour {
    public static <T extends BlockEntityBehaviour> T get(BlockGetter reader, BlockPos pos, Class<T> type) {
        return get(reader.m_7702_(pos), type);
    }

    public static <T extends BlockEntityBehaviour> T get(BlockEntity blockEntity, Class<T> type) {
        return blockEntity instanceof FluidPipeBlockEntity pipe ? pipe.getBehaviour(type) : null;
    }
}
