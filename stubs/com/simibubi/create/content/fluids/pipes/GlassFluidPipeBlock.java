// Stand-in: Create's GlassFluidPipeBlock, with AxisPipeBlock's axis.
package com.simibubi.create.content.fluids.pipes;

import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.content.schematics.requirement.ItemRequirement;
import com.simibubi.create.foundation.block.IBE;

import java.util.List;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class GlassFluidPipeBlock extends Block implements IWrenchable, IBE<StraightPipeBlockEntity> {
    public static final Property<Direction.Axis> f_55923_ = BlockStateProperties.f_61365_;

    public GlassFluidPipeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> definition) {
        definition.add(f_55923_);
        definition.add(BlockStateProperties.f_61362_);
    }

    public Direction.Axis getAxis(BlockState state) {
        return state.m_61143_(f_55923_);
    }

    public abstract BlockState toRegularPipe(LevelAccessor world, BlockPos pos, BlockState state);

    /**
     * Unlike Create, this does not first try to remove a bracket, and it does not carry the pipe's
     * fluid flows across the swap.
     */
    @Override
    public InteractionResult onWrenched(BlockState state, UseOnContext context) {
        Level world = context.m_43725_();
        world.m_7731_(context.m_8083_(), toRegularPipe(world, context.m_8083_(), state)
                .m_61124_(BlockStateProperties.f_61362_, state.m_61143_(BlockStateProperties.f_61362_)), 3);
        return InteractionResult.SUCCESS;
    }

    public abstract ItemRequirement getRequiredItems(BlockState state, BlockEntity blockEntity);
}
