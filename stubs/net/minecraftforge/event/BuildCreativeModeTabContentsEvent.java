// Stand-in: Forge's BuildCreativeModeTabContentsEvent.
package net.minecraftforge.event;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public record BuildCreativeModeTabContentsEvent(CreativeModeTab getTab, List<ItemStack> getEntries) {
    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) {
        this(tab, new ArrayList<>());
    }

    public void accept(Supplier<? extends ItemLike> item) {
        getEntries.add(new ItemStack(item.get()));
    }
}
