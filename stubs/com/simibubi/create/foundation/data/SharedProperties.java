// Stand-in: Create's SharedProperties.
package com.simibubi.create.foundation.data;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SharedProperties {
    /**
     * A new block with default properties, not vanilla's copper block as in Create.
     */
    public static Block copperMetal() {
        return new Block(BlockBehaviour.Properties.m_284310_());
    }
}
