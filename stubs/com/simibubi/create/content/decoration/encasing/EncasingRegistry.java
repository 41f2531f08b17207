// Stand-in for Create's EncasingRegistry.
package com.simibubi.create.content.decoration.encasing;

import com.simibubi.create.content.fluids.pipes.EncasedPipeBlock;
import com.tterrag.registrate.builders.BlockBuilder;

import java.util.*;
import java.util.function.*;

import net.minecraft.world.level.block.Block;

public class EncasingRegistry {
    private static final Map<Block, List<EncasedPipeBlock>> ENCASED_VARIANTS = new HashMap<>();

    public static <B extends EncasedPipeBlock, P, E extends Block> UnaryOperator<BlockBuilder<B, P>> addVariantTo(Supplier<E> encasable) {
        return builder -> builder.onRegister(encased -> ENCASED_VARIANTS.computeIfAbsent(encasable.get(), b -> new ArrayList<>()).add(encased));
    }

    public static List<EncasedPipeBlock> getVariants(Block block) {
        return ENCASED_VARIANTS.getOrDefault(block, List.of());
    }
}
