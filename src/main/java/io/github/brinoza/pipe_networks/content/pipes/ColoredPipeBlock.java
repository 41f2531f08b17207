/*
 * Fluid pipe block with a color and a material that refuses to join a neighbouring colored pipe of
 * another color, so pipes of two colors can lie side by side without connecting. When the shape is
 * recomputed, each side is decided from its neighbour in three steps: the base connection rule,
 * then the color check, then the TFMGCompat lock check. The result is then forced into a straight
 * or multi-sided shape. Wrenching swaps the block for the glass variant of the same material and
 * color, looked up in ColoredPipes.COLORED_PIPES, and caches and reloads the flow state around the
 * swap.
 */
package io.github.brinoza.pipe_networks.content.pipes;

import com.simibubi.create.content.decoration.bracket.BracketedBlockEntityBehaviour;
import com.simibubi.create.content.fluids.FluidPropagator;
import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.content.fluids.pipes.FluidPipeBlock;
import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;
import com.simibubi.create.content.fluids.pipes.GlassFluidPipeBlock;
import com.simibubi.create.foundation.advancement.AllAdvancements;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.utility.Iterate;

import io.github.brinoza.pipe_networks.compat.TFMGCompat;
import io.github.brinoza.pipe_networks.registry.CPNBlockEntities;

import java.util.Arrays;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class ColoredPipeBlock extends FluidPipeBlock {

    /**
     * Compared with a neighbouring ColoredPipeBlock's color when deciding connections; together
     * with material it selects this block's entry list in ColoredPipes.COLORED_PIPES.
     */
    public final ColoredPipes.PipeColor color;
    public final ColoredPipes.PipeMaterial material;

    public ColoredPipeBlock(BlockBehaviour.Properties properties, ColoredPipes.PipeMaterial material, ColoredPipes.PipeColor color) {
        super(properties);
        this.material = material;
        this.color = color;
    }

    /**
     * Returns the state unchanged while a bracket is attached. Otherwise it sets each side from
     * its neighbour. A pipe left with two or more open sides is kept, one with a single open side
     * also gets the opposite side opened, and one with none falls back to its previous two-sided
     * shape or to a straight pipe along preferredDirection.
     */
    @Override
    public BlockState updateBlockState(BlockState state, Direction preferredDirection, @Nullable Direction ignore, BlockAndTintGetter world, BlockPos pos) {
        BracketedBlockEntityBehaviour bracket = BlockEntityBehaviour.get(world, pos, BracketedBlockEntityBehaviour.TYPE);
        if (bracket != null && bracket.isBracketPresent())
            return state;

        BlockState prevState = state;
        // Counts the sides open before this update; a count of exactly 2 lets an isolated pipe
        // keep its old shape.
        int prevStateSides = (int) Arrays.stream(Iterate.directions)
                .map(f_55154_::get)
                .filter(prevState::m_61143_)
                .count();

        for (Direction d : Iterate.directions) {
            // The ignored side keeps whatever value it had in the incoming state.
            if (d == ignore)
                continue;

            boolean shouldConnect = canConnectTo(world, pos.m_121945_(d), world.m_8055_(pos.m_121945_(d)), d);
            BlockPos neighborPos = pos.m_121945_(d);
            BlockEntity neighborEntity = world.m_7702_(neighborPos);
            // Pipes of a different color never connect to each other
            if (neighborEntity != null && neighborEntity instanceof ColoredPipeBlockEntity) {
                BlockState neighborState = neighborEntity.m_58900_();
                Block neighborBlock = neighborState.m_60734_();
                if (neighborBlock instanceof ColoredPipeBlock coloredPipeBlock) {
                    if (coloredPipeBlock.color != this.color)
                        shouldConnect = false;
                }
            }
            // This check runs after the color check and independently of it, so a locked neighbour
            // stays unconnected even when the colors match.
            if (TFMGCompat.isLockedPipe(neighborEntity))
                shouldConnect = false;

            state = state.m_61124_(f_55154_.get(d), shouldConnect);
        }

        Direction connectedDirection = null;
        // A second open side means the pipe already bends, runs straight or branches, so it is
        // returned as is.
        for (Direction d : Iterate.directions) {
            if (isOpenAt(state, d)) {
                if (connectedDirection != null)
                    return state;
                connectedDirection = d;
            }
        }

        // With exactly one open side, the opposite side is opened as well: a lone neighbour to the
        // north yields north and south open.
        if (connectedDirection != null)
            return state.m_61124_(f_55154_.get(connectedDirection.m_122424_()), true);

        if (prevStateSides == 2)
            return prevState;

        return state.m_61124_(f_55154_.get(preferredDirection), true)
                .m_61124_(f_55154_.get(preferredDirection.m_122424_()), true);
    }

    /**
     * A wrench first removes a bracket if one is present. Otherwise it turns the pipe into the
     * glass variant along one axis, and clicking a face on that same axis passes.
     */
    @Override
    public InteractionResult onWrenched(BlockState state, UseOnContext context) {
        if (tryRemoveBracket(context))
            return InteractionResult.SUCCESS;

        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        Direction clickedFace = context.m_43719_();
        Direction.Axis axis = getAxis(state);

        // A pipe that is not straight has no axis, so one is chosen from the direction nearest the
        // click point. Directions on the clicked face's axis are skipped, so the chosen axis never
        // matches the face and the PASS check below cannot fire.
        if (axis == null) {
            Vec3 clickLocation = context.m_43720_().m_82492_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());

            double closest = Float.MAX_VALUE;
            Direction argClosest = Direction.UP;

            for (Direction direction : Iterate.directions) {
                if (clickedFace.m_122434_() == direction.m_122434_())
                    continue;
                Vec3 centerOf = Vec3.m_82512_(direction.m_122436_());
                double distance = centerOf.m_82557_(clickLocation);
                if (distance < closest) {
                    closest = distance;
                    argClosest = direction;
                }
            }
            axis = argClosest.m_122434_();
        }

        if (clickedFace.m_122434_() == axis)
            return InteractionResult.PASS;

        if (!world.f_46443_) {
            // Grants the glass pipe advancement to the player when any connection of the old pipe
            // carries flow.
            withBlockEntityDo(world, pos, fpte -> fpte.getBehaviour(FluidTransportBehaviour.TYPE).interfaces.values()
                    .stream()
                    .filter(pc -> pc != null && pc.hasFlow())
                    .findAny()
                    .ifPresent($ -> AllAdvancements.GLASS_PIPE.awardTo(context.m_43723_())));
            // Flows are cached before the block is replaced and reloaded after, so fluid already
            // moving here carries over to the glass block.
            FluidTransportBehaviour.cacheFlows(world, pos);
            // Index 2 of this color's list is the glass variant. It receives the chosen axis, and
            // one further property is copied from the current state.
            world.m_46597_(pos, ColoredPipes.COLORED_PIPES.get(material).get(color).get(2).getDefaultState()
                    .m_61124_(GlassFluidPipeBlock.f_55923_, axis)
                    .m_61124_(BlockStateProperties.f_61362_, state.m_61143_(BlockStateProperties.f_61362_)));
            FluidTransportBehaviour.loadFlows(world, pos);
        }

        return InteractionResult.SUCCESS;
    }

    @Nullable
    private Direction.Axis getAxis(BlockState state) {
        return FluidPropagator.getStraightPipeAxis(state);
    }

    /**
     * Pick-block gives the plain pipe, which is index 0 of the list.
     */
    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        return ColoredPipes.COLORED_PIPES.get(material).get(color).get(0).asStack();
    }

    @Override
    public BlockEntityType<? extends FluidPipeBlockEntity> getBlockEntityType() {
        return CPNBlockEntities.COLORED_PIPE.get();
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        super.m_213897_(state,world,pos,random);
    }
}
