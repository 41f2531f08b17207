// Stand-in for Create's AllBlockEntityTypes.
package com.simibubi.create;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

public class AllBlockEntityTypes {
    public static final BlockEntityEntry<FluidPipeBlockEntity> FLUID_PIPE = Create.REGISTRATE
            .blockEntity("fluid_pipe", FluidPipeBlockEntity::new)
            .validBlocks(AllBlocks.FLUID_PIPE)
            .register();

    public static void register() {
    }
}
