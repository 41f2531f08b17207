// Stand-in: Create's FluidPipeBlockEntity.
package com.simibubi.create.content.fluids.pipes;

import com.simibubi.create.content.decoration.bracket.BracketedBlockEntityBehaviour;
import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class FluidPipeBlockEntity extends BlockEntity {
    private final FluidTransportBehaviour transport = new FluidTransportBehaviour();
    private final BracketedBlockEntityBehaviour bracket = new BracketedBlockEntityBehaviour();

    public FluidPipeBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public <T extends BlockEntityBehaviour> T getBehaviour(Class<T> type) {
        // Any type that matches neither behaviour throws ClassCastException here, where Create
        // returns null for a missing behaviour.
        return type.isInstance(transport) ? type.cast(transport) : type.cast(bracket);
    }
}
