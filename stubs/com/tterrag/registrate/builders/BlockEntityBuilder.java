// Stand-in: Registrate's BlockEntityBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.BlockEntityEntry;

import java.util.*;
import java.util.function.*;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityBuilder<T extends BlockEntity, P> extends AbstractBuilder<BlockEntityType<?>, BlockEntityType<T>, P, BlockEntityBuilder<T, P>> {
    private final BlockEntityFactory<T> factory;
    private final List<Supplier<? extends Block>> validBlocks = new ArrayList<>();

    public BlockEntityBuilder(CreateRegistrate owner, P parent, String name, BlockEntityFactory<T> factory) {
        super(owner, parent, name, Registries.f_256922_);
        this.factory = factory;
    }

    @SafeVarargs
    public final BlockEntityBuilder<T, P> validBlocks(Supplier<? extends Block>... blocks) {
        validBlocks.addAll(List.of(blocks));
        return this;
    }

    /**
     * The renderer is ignored here; Registrate would bind it on the client.
     */
    public BlockEntityBuilder<T, P> renderer(Supplier<Function<Object, ?>> renderer) {
        return this;
    }

    @Override
    protected BlockEntityType<T> createEntry() {
        return new BlockEntityType<>((pos, state) -> factory.create(entry.get(), pos, state), validBlocks.stream().map(Supplier::get).collect(Collectors.toSet()));
    }

    @Override
    protected BlockEntityEntry<T> createEntryWrapper(ResourceLocation id) {
        return new BlockEntityEntry<>(id, this::createEntry);
    }

    @Override
    public BlockEntityEntry<T> register() {
        return (BlockEntityEntry<T>) super.register();
    }

    public interface BlockEntityFactory<T extends BlockEntity> {
        T create(BlockEntityType<T> type, BlockPos pos, BlockState state);
    }
}
