// Stand-in: Create's IWrenchable, with IWrenchableWithBracket's.
package com.simibubi.create.content.equipment.wrench;

import com.simibubi.create.content.decoration.bracket.BracketedBlockEntityBehaviour;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;

public interface IWrenchable {
    // Nothing turns here
    default InteractionResult onWrenched(BlockState state, UseOnContext context) {
        return InteractionResult.PASS;
    }

    default boolean tryRemoveBracket(UseOnContext context) {
        BracketedBlockEntityBehaviour bracket = BlockEntityBehaviour.get(context.m_43725_(), context.m_8083_(), BracketedBlockEntityBehaviour.TYPE);
        if (bracket == null || !bracket.isBracketPresent())
            return false;
        // Only clears the bracket, whereas Create's version also gives the bracket item back to
        // the player.
        bracket.applyBracket(null);
        return true;
    }
}
