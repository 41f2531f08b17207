// Stand-in for Create's EncasedPipeBlock.
package com.simibubi.create.content.fluids.pipes;

import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.content.schematics.requirement.ItemRequirement;
import com.simibubi.create.foundation.block.IBE;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;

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

    // A casing used on a pipe keeps its six sides
    public void handleEncasing(BlockState state, Level level, BlockPos pos, ItemStack heldItem, Player player, InteractionHand hand, BlockHitResult ray) {
        FluidTransportBehaviour.cacheFlows(level, pos);
        level.m_46597_(pos, transferSixWayProperties(state, m_49966_()));
        FluidTransportBehaviour.loadFlows(level, pos);
    }

    public abstract ItemRequirement getRequiredItems(BlockState state, BlockEntity blockEntity);
}
