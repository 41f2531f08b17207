// Stand-in: Create's IBE.
package com.simibubi.create.foundation.block;

import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public interface IBE<T extends BlockEntity> extends EntityBlock {
    Class<T> getBlockEntityClass();

    BlockEntityType<? extends T> getBlockEntityType();

    default void withBlockEntityDo(BlockGetter world, BlockPos pos, Consumer<T> action) {
        if (getBlockEntityClass().isInstance(world.m_7702_(pos)))
            action.accept(getBlockEntityClass().cast(world.m_7702_(pos)));
    }

    @Override
    default BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // A null type gives no block entity here, where Create would fail on it.
        return getBlockEntityType() == null ? null : getBlockEntityType().m_155264_(pos, state);
    }
}
