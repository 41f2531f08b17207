// Stand-in: Registrate's ItemBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.RegistryEntry;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ItemBuilder<T extends Item, P> extends AbstractBuilder<Item, T, P, ItemBuilder<T, P>> {
    private final Supplier<T> factory;
    private final List<TagKey<Item>> tags = new ArrayList<>();

    public ItemBuilder(CreateRegistrate owner, P parent, String name, Supplier<T> factory) {
        super(owner, parent, name, Registries.f_256913_);
        this.factory = factory;
    }

    @SafeVarargs
    public final ItemBuilder<T, P> tag(TagKey<Item>... tags) {
        this.tags.addAll(List.of(tags));
        return this;
    }

    @Override
    protected T createEntry() {
        return factory.get();
    }

    @Override
    protected RegistryEntry<T> createEntryWrapper(ResourceLocation id) {
        owner.dataGenerators.add(prov -> tags.forEach(tag -> prov.addItemTag(tag, id)));
        return new RegistryEntry<>(Registries.f_256913_, id, this::createEntry);
    }
}
