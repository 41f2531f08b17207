// Stand-in: Create's BlockStateGen: no pipe art here.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.providers.*;

import java.util.function.BiConsumer;

import net.minecraft.world.level.block.Block;

public class BlockStateGen {
    /**
     * Both generators here write no blockstate at all, unlike Create's pipe models.
     */
    public static <P extends Block> BiConsumer<DataGenContext<Block, P>, RegistrateDataProvider> pipe() {
        return (ctx, prov) -> {};
    }

    public static <P extends Block> BiConsumer<DataGenContext<Block, P>, RegistrateDataProvider> encasedPipe() {
        return (ctx, prov) -> {};
    }
}
