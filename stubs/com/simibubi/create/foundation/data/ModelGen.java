// Stand-in: Create's ModelGen: no pipe art here.
package com.simibubi.create.foundation.data;

import com.tterrag.registrate.builders.ItemBuilder;

import java.util.function.Function;

import net.minecraft.world.item.Item;

public class ModelGen {
    public static <I extends Item, P> Function<ItemBuilder<I, P>, P> customItemModel() {
        return ItemBuilder::build;
    }
}
