// Stand-in: Create's EncasingRegistry.
package com.simibubi.create.content.decoration.encasing;

import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;
import com.tterrag.registrate.builders.BlockBuilder;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.level.block.Block;

public class EncasingRegistry {
    // Each block here has one encased variant
    public static final Map<Block, EncasedPipeBlock> ENCASED_VARIANTS = new HashMap<>();

    public static <B extends EncasedPipeBlock, P, E extends Block> UnaryOperator<BlockBuilder<B, P>> addVariantTo(Supplier<E> encasable) {
        // Create keeps a list of variants for each encasable block; this map keeps one, so a later
        // registration replaces an earlier one.
        return builder -> builder.onRegister(encased -> ENCASED_VARIANTS.put(encasable.get(), encased));
    }
}
