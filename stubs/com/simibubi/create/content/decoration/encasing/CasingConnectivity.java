// Stand-in: Create's CasingConnectivity: nothing draws here.
package com.simibubi.create.content.decoration.encasing;

import java.util.function.BiPredicate;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class CasingConnectivity {
    /**
     * The body is empty here, whereas Create records the block's connection rule for connected
     * textures.
     */
    public void make(Block block, Object casing, BiPredicate<BlockState, Direction> predicate) {
    }
}
