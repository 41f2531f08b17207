// Stand-in: Create's TagGen: nothing mines here.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.BlockBuilder;

import java.util.function.UnaryOperator;

import net.minecraft.world.level.block.Block;

public class TagGen {
    /**
     * Both operators here return the builder unchanged, while Create's add mining tool tags.
     */
    public static <T extends Block, P> UnaryOperator<BlockBuilder<T, P>> pickaxeOnly() {
        return builder -> builder;
    }

    public static <T extends Block, P> UnaryOperator<BlockBuilder<T, P>> axeOrPickaxe() {
        return builder -> builder;
    }
}
