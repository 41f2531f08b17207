// Stand-in: Create's ItemRequirement.
package com.simibubi.create.content.schematics.requirement;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public record ItemRequirement(List<ItemStack> requiredItems) {
    /**
     * Here the requirement is always one item of the state's block, while Create also asks the
     * block and its entity.
     */
    public static ItemRequirement of(BlockState state, BlockEntity blockEntity) {
        return new ItemRequirement(List.of(new ItemStack(state.m_60734_())));
    }
}
