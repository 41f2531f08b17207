// Stand-in for Registrate's AbstractRegistrate.
package com.tterrag.registrate;

import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.providers.RegistrateDataProvider;
import com.tterrag.registrate.util.entry.RegistryEntry;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.RegisterEvent;

public abstract class AbstractRegistrate<S extends AbstractRegistrate<S>> {
    public final List<AbstractBuilder<?, ?, ?, ?>> builders = new ArrayList<>();
    public final List<Consumer<RegistrateDataProvider>> dataGenerators = new ArrayList<>();
    private final String modid;

    protected AbstractRegistrate(String modid) {
        this.modid = modid;
    }

    public String getModid() {
        return modid;
    }

    protected void registerEventListeners(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> builders.forEach(builder -> builder.register(event)));
        bus.addListener((GatherDataEvent event) -> event.getGenerator().addProvider(true, new RegistrateDataProvider(this, event)));
    }

    public <R> Collection<RegistryEntry<R>> getAll(ResourceKey<R> type) {
        return builders.stream().filter(builder -> builder.type.equals(type)).map(builder -> (RegistryEntry<R>) builder.entry).toList();
    }

    public <T extends Block> BlockBuilder<T, S> block(String name, Function<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(this, (S) this, name, factory);
    }

    public <T extends BlockEntity> BlockEntityBuilder<T, S> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return new BlockEntityBuilder<>(this, (S) this, name, factory);
    }
}
