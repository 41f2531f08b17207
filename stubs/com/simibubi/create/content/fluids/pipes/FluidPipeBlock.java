// Stand-in for Create's FluidPipeBlock, with PipeBlock's sides.
package com.simibubi.create.content.fluids.pipes;

import com.simibubi.create.AllBlockEntityTypes;
import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.foundation.block.IBE;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.utility.Iterate;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.BlockHitResult;

public class FluidPipeBlock extends Block implements IWrenchable, IBE<FluidPipeBlockEntity> {
    public static final Map<Direction, BooleanProperty> f_55154_ = new EnumMap<>(Direction.class);

    static {
        for (Direction d : Iterate.directions)
            f_55154_.put(d, new BooleanProperty(d.m_7912_()));
    }

    public FluidPipeBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(List<Property<?>> definition) {
        definition.addAll(f_55154_.values());
        definition.add(BlockStateProperties.f_61362_);
    }

    public static boolean canConnectTo(BlockAndTintGetter world, BlockPos neighbourPos, BlockState neighbour, Direction direction) {
        FluidTransportBehaviour transport = BlockEntityBehaviour.get(world, neighbourPos, FluidTransportBehaviour.TYPE);
        return isPipe(neighbour) || transport != null && transport.canHaveFlowToward(neighbour, direction.m_122424_());
    }

    public static boolean isPipe(BlockState state) {
        return state.m_60734_() instanceof FluidPipeBlock;
    }

    public static boolean isOpenAt(BlockState state, Direction direction) {
        return state.m_61143_(f_55154_.get(direction));
    }

    // Create's own pipes are not reshaped here; a pipe that is reshaped overrides this
    public BlockState updateBlockState(BlockState state, Direction preferredDirection, Direction ignore, BlockAndTintGetter world, BlockPos pos) {
        return state;
    }

    // A held casing encases the pipe through the variant that takes it, as Create's EncasableBlock does
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        ItemStack held = player.m_21120_(hand);
        for (EncasedPipeBlock variant : EncasingRegistry.getVariants(this)) {
            if (variant.getCasing().m_5456_() != held.m_41720_())
                continue;
            if (!world.f_46443_)
                variant.handleEncasing(state, world, pos, held, player, hand, hit);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public Class<FluidPipeBlockEntity> getBlockEntityClass() {
        return FluidPipeBlockEntity.class;
    }

    @Override
    public BlockEntityType<? extends FluidPipeBlockEntity> getBlockEntityType() {
        return AllBlockEntityTypes.FLUID_PIPE.get();
    }
}
