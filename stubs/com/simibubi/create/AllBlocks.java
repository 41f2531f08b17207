// Stand-in: Create's AllBlocks.
package com.simibubi.create;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlock;
import com.tterrag.registrate.util.entry.BlockEntry;

import net.minecraft.world.level.block.Block;

public class AllBlocks {
    public static final BlockEntry<Block> COPPER_CASING = Create.REGISTRATE.block("copper_casing", Block::new).item().build().register();
    public static final BlockEntry<FluidPipeBlock> FLUID_PIPE = Create.REGISTRATE.block("fluid_pipe", FluidPipeBlock::new).item().build().register();

    public static void register() {
    }
}
