/*
 * Registers three block entity types through the mod's Registrate, each valid for one variant
 * index across every enabled material and colour. Index 0 is for coloured pipes, 1 for encased
 * ones, and 2 for glass ones with a transparent straight pipe renderer. The valid block lists are
 * read from ColoredPipes.COLORED_PIPES while these static fields initialise, so that map must be
 * filled before this class loads. Calling the empty init forces that loading.
 */
package io.github.brinoza.pipe_networks.registry;

import com.simibubi.create.content.fluids.pipes.FluidPipeBlockEntity;
import com.simibubi.create.content.fluids.pipes.StraightPipeBlockEntity;
import com.simibubi.create.content.fluids.pipes.TransparentStraightPipeRenderer;
import com.tterrag.registrate.util.entry.BlockEntityEntry;
import com.tterrag.registrate.util.entry.BlockEntry;
import com.tterrag.registrate.util.nullness.NonNullSupplier;

import io.github.brinoza.pipe_networks.PipeNetworks;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipeBlockEntity;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.world.level.block.Block;

/**
 * Needed for the generic array built from a raw NonNullSupplier array at the end of
 * getAllBlockSuppliersByIndex.
 */
@SuppressWarnings("unchecked")
public class CPNBlockEntities {

    public static final BlockEntityEntry<ColoredPipeBlockEntity> COLORED_PIPE = PipeNetworks.REGISTRATE
            .blockEntity("colored_pipe", ColoredPipeBlockEntity::new)
            .validBlocks(getAllBlockSuppliersByIndex(0))
            .register();

    public static final BlockEntityEntry<FluidPipeBlockEntity> ENCASED_COLORED_PIPE = PipeNetworks.REGISTRATE
            .blockEntity("encased_colored_pipe", FluidPipeBlockEntity::new)
            .validBlocks(getAllBlockSuppliersByIndex(1))
            .register();

    /**
     * Uses Create's transparent straight pipe renderer, so fluid inside the glass pipes can be
     * drawn.
     */
    public static final BlockEntityEntry<StraightPipeBlockEntity> GLASS_COLORED_PIPE = PipeNetworks.REGISTRATE
            .blockEntity("glass_colored_pipe", StraightPipeBlockEntity::new)
            .validBlocks(getAllBlockSuppliersByIndex(2))
            .renderer(() -> context -> new TransparentStraightPipeRenderer(context))
            .register();

    // Collects the block at the given variant index of every colour of every enabled material
    private static NonNullSupplier<? extends Block>[] getAllBlockSuppliersByIndex(int index) {
        List<NonNullSupplier<? extends Block>> suppliers = new ArrayList<>();
        // Order follows ENABLED_MATERIALS, then the iteration order of each colour map.
        for (ColoredPipes.PipeMaterial material : ColoredPipes.ENABLED_MATERIALS) {
            Map<ColoredPipes.PipeColor, List<BlockEntry<? extends Block>>> colorMap = ColoredPipes.COLORED_PIPES.get(material);
            // An enabled material with no entry in COLORED_PIPES contributes nothing instead of
            // throwing.
            if (colorMap == null) continue;
            for (List<BlockEntry<? extends Block>> entries : colorMap.values()) {
                // Colours with too few variants are skipped; for example, a colour list of two
                // entries adds nothing when index is 2.
                if (index < entries.size()) {
                    suppliers.add(entries.get(index));
                }
            }
        }
        // A raw zero-length array lets toArray size and fill a new one; the unchecked conversion
        // is what the class annotation silences.
        return suppliers.toArray(new NonNullSupplier[0]);
    }

    public static void init() {
    }
}
