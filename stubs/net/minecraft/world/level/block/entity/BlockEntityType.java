// Stand-in: Minecraft's BlockEntityType: makes its block entity only for the blocks it takes.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public record BlockEntityType<T extends BlockEntity>(BiFunction<BlockPos, BlockState, ? extends T> factory, Set<Block> validBlocks) {
    public T m_155264_(BlockPos pos, BlockState state) {
        return m_155262_(state) ? factory.apply(pos, state) : null;
    }

    public boolean m_155262_(BlockState state) {
        return validBlocks.contains(state.m_60734_());
    }
}
