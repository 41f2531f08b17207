/*
 * Block entity for coloured pipes; it adds nothing to FluidPipeBlockEntity and only passes its
 * constructor arguments through.
 */
package io.github.brinoza.pipe_networks.content.pipes;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class ColoredPipeBlockEntity extends FluidPipeBlockEntity {

    public ColoredPipeBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }
}
