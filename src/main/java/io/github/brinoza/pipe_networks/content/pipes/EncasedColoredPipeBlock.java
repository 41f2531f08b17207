/*
 * Block for a coloured pipe inside a casing, bound to one material and colour. Each conversion out
 * of this block reads index 0 of that material and colour's list in ColoredPipes.COLORED_PIPES,
 * the plain pipe. Wrenching replaces the block with that pipe and keeps the open sides, and
 * pick-block and schematic requirements both name it. The wrench swap sits between
 * FluidTransportBehaviour.cacheFlows and loadFlows for the same position.
 */
package io.github.brinoza.pipe_networks.content.pipes;

import com.simibubi.create.content.fluids.FluidTransportBehaviour;
import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;
import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;
import com.simibubi.create.content.schematics.requirement.ItemRequirement;
import com.simibubi.create.foundation.utility.Iterate;

import io.github.brinoza.pipe_networks.registry.CPNBlockEntities;

import java.util.Arrays;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

/**
 * Encased form of a coloured pipe; its conversions go through the variants of its material and colour.
 */
public class EncasedColoredPipeBlock extends EncasedPipeBlock {

    /**
     * Together with color, this selects the block's list in ColoredPipes.COLORED_PIPES; both are
     * set once in the constructor.
     */
    public final ColoredPipes.PipeMaterial material;
    public final ColoredPipes.PipeColor color;

    public EncasedColoredPipeBlock(BlockBehaviour.Properties properties, Supplier<Block> casing, ColoredPipes.PipeMaterial material, ColoredPipes.PipeColor color) {
        super(properties, casing);
        this.material = material;
        this.color = color;
    }

    @Override
    public InteractionResult onWrenched(BlockState state, UseOnContext context) {
        Level world = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // On the client the wrench reports success without touching the world, and the server
        // performs the swap.
        if (world.f_46443_)
            return InteractionResult.SUCCESS;

        // The plain pipe takes the open sides; the first is its preferred direction.
        ColoredPipeBlock pipe = (ColoredPipeBlock) ColoredPipes.COLORED_PIPES.get(material).get(color).get(0).get();
        // Copies all six side flags from the encased state onto the plain pipe's default state, so
        // the open sides survive the swap.
        BlockState equivalentPipe = transferSixWayProperties(state, pipe.m_49966_());
        // The first open side in Direction order becomes the preferred direction; for example,
        // open north and east gives NORTH. With no side open it falls back to UP.
        Direction firstFound = Arrays.stream(Iterate.directions)
                .filter(d -> state.m_61143_(FACING_TO_PROPERTY_MAP.get(d)))
                .findFirst()
                .orElse(Direction.UP);

        // cacheFlows must run before the block is replaced and loadFlows after it, so the two
        // calls bracket the set.
        FluidTransportBehaviour.cacheFlows(world, pos);
        // The copied sides go through the plain pipe's updateBlockState against the neighbours
        // before the state is placed.
        world.m_46597_(pos, pipe.updateBlockState(equivalentPipe, firstFound, null, world, pos));
        FluidTransportBehaviour.loadFlows(world, pos);
        return InteractionResult.SUCCESS;
    }

    @Override
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter world, BlockPos pos, Player player) {
        // Pick-block yields the plain pipe's item rather than an encased one.
        return ColoredPipes.COLORED_PIPES.get(material).get(color).get(0).asStack();
    }

    @Override
    public ItemRequirement getRequiredItems(BlockState state, BlockEntity te) {
        // A schematic asks for the plain pipe, built from its default state.
        return ItemRequirement.of(ColoredPipes.COLORED_PIPES.get(material).get(color).get(0).getDefaultState(), te);
    }

    @Override
    public BlockEntityType<? extends FluidPipeBlockEntity> getBlockEntityType() {
        // The test expects this type to accept the encased form and refuse the plain and glass
        // forms.
        return CPNBlockEntities.ENCASED_COLORED_PIPE.get();
    }
}
