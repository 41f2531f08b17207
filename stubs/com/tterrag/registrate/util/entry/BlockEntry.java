// Stand-in: Registrate's BlockEntry.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntry<T extends Block> extends RegistryEntry<T> implements ItemLike {
    public BlockEntry(ResourceLocation id, Supplier<T> creator) {
        super(Registries.f_256747_, id, creator);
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
