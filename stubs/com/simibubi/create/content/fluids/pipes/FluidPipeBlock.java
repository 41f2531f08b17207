// Stand-in: Create's FluidPipeBlock, with PipeBlock's sides.
package com.simibubi.create.content.fluids.pipes;

import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.foundation.block.IBE;
import com.simibubi.create.foundation.utility.Iterate;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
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

    // Only pipes are fluid blocks here
    public static boolean canConnectTo(BlockAndTintGetter world, BlockPos neighbourPos, BlockState neighbour, Direction direction) {
        // Any pipe neighbour connects here, whereas Create's refuses a bracketed pipe that is not
        // straight along this direction's axis.
        return isPipe(neighbour);
    }

    public static boolean isPipe(BlockState state) {
        return state.m_60734_() instanceof FluidPipeBlock;
    }

    public static boolean isOpenAt(BlockState state, Direction direction) {
        return state.m_61143_(f_55154_.get(direction));
    }

    // Create's own pipes are not reshaped here
    public BlockState updateBlockState(BlockState state, Direction preferredDirection, Direction ignore, BlockAndTintGetter world, BlockPos pos) {
        return state;
    }

    // As Create's EncasableBlock
    @Override
    public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        EncasedPipeBlock variant = EncasingRegistry.ENCASED_VARIANTS.get(this);
        if (variant == null || variant.getCasing().m_5456_() != player.m_21120_(hand).m_41720_())
            return InteractionResult.PASS;
        if (!world.f_46443_)
            variant.handleEncasing(state, world, pos);
        return InteractionResult.SUCCESS;
    }

    @Override
    public Class<FluidPipeBlockEntity> getBlockEntityClass() {
        return FluidPipeBlockEntity.class;
    }

    // Create's own pipes get no block entity here
    @Override
    public BlockEntityType<? extends FluidPipeBlockEntity> getBlockEntityType() {
        return null;
    }
}
