/*
 * Extends Create's glass fluid pipe so that each material and colour pair gets its own see-through
 * straight pipe. It finds its sibling blocks through ColoredPipes.COLORED_PIPES by material, then
 * colour, then variant index. Index 0 supplies the schematic cost, the picked item and the regular
 * pipe it reverts to. Index 1 supplies the encased form made when copper casing is used on it. Its
 * block entity type is the glass coloured pipe entry, whose valid blocks are the index 2 entries.
 */
package io.github.brinoza.pipe_networks.content.pipes;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;
import com.simibubi.create.content.fluids.pipes.FluidPipeBlock;
import com.simibubi.create.content.fluids.pipes.GlassFluidPipeBlock;
import com.simibubi.create.content.fluids.pipes.StraightPipeBlockEntity;
import com.simibubi.create.content.schematics.requirement.ItemRequirement;
import com.simibubi.create.foundation.utility.Iterate;

import io.github.brinoza.pipe_networks.registry.CPNBlockEntities;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

import org.jetbrains.annotations.NotNull;

public class GlassColoredPipeBlock extends GlassFluidPipeBlock {

    public final ColoredPipes.PipeMaterial material;
    public final ColoredPipes.PipeColor color;

    public GlassColoredPipeBlock(BlockBehaviour.Properties properties, ColoredPipes.PipeMaterial material, ColoredPipes.PipeColor color) {
        super(properties);
        this.material = material;
        this.color = color;
    }

    @Override
    public @NotNull ItemRequirement getRequiredItems(@NotNull BlockState state, @NotNull BlockEntity te) {
        // A placed glass pipe is charged in schematics as the regular index 0 coloured pipe of the
        // same material and colour, not as itself.
        return ItemRequirement.of(ColoredPipes.COLORED_PIPES.get(material).get(color).get(0).getDefaultState(), te);
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        return ColoredPipes.COLORED_PIPES.get(material).get(color).get(0).asStack();
    }

    @SuppressWarnings("deprecation")
	@Override
    public BlockState toRegularPipe(LevelAccessor world, BlockPos pos, BlockState state) {
        // The state's axis value is combined with POSITIVE to pick one end, so a pipe lying along
        // X yields EAST.
        Direction side = Direction.m_122390_(Direction.AxisDirection.POSITIVE, state.m_61143_(f_55923_));
        Map<Direction, BooleanProperty> facingToPropertyMap = FluidPipeBlock.f_55154_;
        // Opens both ends along the axis on the regular pipe (side and its opposite), so the
        // straight run stays connected after the swap.
        BlockState regularState = ColoredPipes.COLORED_PIPES.get(material).get(color).get(0).getDefaultState()
                .m_61124_(facingToPropertyMap.get(side), true)
                .m_61124_(facingToPropertyMap.get(side.m_122424_()), true);
        // The cast requires the index 0 entry to be a ColoredPipeBlock. updateBlockState then
        // recomputes connections against the neighbours at pos, with side as the preferred
        // direction and no ignored direction.
        return ((ColoredPipeBlock) ColoredPipes.COLORED_PIPES.get(material).get(color).get(0).get()).updateBlockState(regularState, side, null, world, pos);
    }

    @Override
    public @NotNull InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult ray) {
        ItemStack itemInHand = player.m_21120_(hand);
        // Any other held item returns PASS, so other interactions still get a chance to act.
        if (!AllBlocks.COPPER_CASING.isIn(itemInHand)) {
            return InteractionResult.PASS;
        } else if (world.f_46443_) {
            return InteractionResult.SUCCESS;
        } else {
            BlockState newState = ColoredPipes.COLORED_PIPES.get(material).get(color).get(1).getDefaultState();

            // Marks both ends along the pipe's axis as connected on the encased state; all other
            // faces keep their defaults.
            for(Direction d : Iterate.directionsInAxis(getAxis(state))) {
                newState = newState.m_61124_(EncasedPipeBlock.FACING_TO_PROPERTY_MAP.get(d), true);
            }

            // Flows are cached before the block is replaced and reloaded afterwards, so fluid
            // moving through the pipe survives the change of block.
            FluidTransportBehaviour.cacheFlows(world, pos);
            world.m_46597_(pos, newState);
            FluidTransportBehaviour.loadFlows(world, pos);
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public @NotNull Class<StraightPipeBlockEntity> getBlockEntityClass() {
        return StraightPipeBlockEntity.class;
    }

    @Override
    public @NotNull BlockEntityType<? extends StraightPipeBlockEntity> getBlockEntityType() {
        return CPNBlockEntities.GLASS_COLORED_PIPE.get();
    }
}
