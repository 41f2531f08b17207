// Stand-in: TFMG's LockablePipeBlockEntity.
package com.drmangotea.tfmg.content.decoration.pipes;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class LockablePipeBlockEntity extends FluidPipeBlockEntity {
    public boolean locked;

    public LockablePipeBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
