// Stand-in: Create's EncasedPipeBlock.
package com.simibubi.create.content.fluids.pipes;

import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.content.schematics.requirement.ItemRequirement;
import com.simibubi.create.foundation.block.IBE;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class EncasedPipeBlock extends Block implements IWrenchable, IBE<FluidPipeBlockEntity> {
    public static final Map<Direction, BooleanProperty> FACING_TO_PROPERTY_MAP = FluidPipeBlock.f_55154_;
    private final Supplier<Block> casing;

    public EncasedPipeBlock(BlockBehaviour.Properties properties, Supplier<Block> casing) {
        super(properties);
        this.casing = casing;
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> definition) {
        definition.addAll(FACING_TO_PROPERTY_MAP.values());
    }

    public static BlockState transferSixWayProperties(BlockState from, BlockState to) {
        for (BooleanProperty side : FACING_TO_PROPERTY_MAP.values())
            to = to.m_61124_(side, from.m_61143_(side));
        return to;
    }

    public Block getCasing() {
        return casing.get();
    }

    @Override
    public Class<FluidPipeBlockEntity> getBlockEntityClass() {
        return FluidPipeBlockEntity.class;
    }

    public void handleEncasing(BlockState state, Level level, BlockPos pos) {
        // Create's version also caches and reloads the pipe's flows around this swap; here it only
        // sets the state.
        level.m_46597_(pos, transferSixWayProperties(state, m_49966_()));
    }

    /**
     * Abstract here; Create's EncasedPipeBlock asks for a plain fluid pipe.
     */
    public abstract ItemRequirement getRequiredItems(BlockState state, BlockEntity blockEntity);
}
