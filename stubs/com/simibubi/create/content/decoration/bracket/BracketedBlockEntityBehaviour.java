// Stand-in: Create's BracketedBlockEntityBehaviour.
package com.simibubi.create.content.decoration.bracket;

import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.world.level.block.state.BlockState;

public class BracketedBlockEntityBehaviour extends BlockEntityBehaviour {
    public static final Class<BracketedBlockEntityBehaviour> TYPE = BracketedBlockEntityBehaviour.class;
    private BlockState bracket;

    public void applyBracket(BlockState state) {
        bracket = state;
    }

    public boolean isBracketPresent() {
        return bracket != null;
    }
}
