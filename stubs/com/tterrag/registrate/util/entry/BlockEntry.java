// Stand-in for Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

public class BlockEntry<T extends Block> extends RegistryEntry<T> implements ItemLike {
    public BlockEntry(RegistryObject<T> delegate) {
        super(delegate);
    }

    public BlockState getDefaultState() {
        return get().m_49966_();
    }

    public ItemStack asStack() {
        return new ItemStack(get());
    }

    public boolean isIn(ItemStack stack) {
        return stack.m_41720_() == m_5456_();
    }

    @Override
    public Item m_5456_() {
        return get().m_5456_();
    }
}
