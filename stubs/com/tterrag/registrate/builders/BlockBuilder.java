// Stand-in: Registrate's BlockBuilder.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.util.entry.BlockEntry;

import java.util.function.*;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class BlockBuilder<T extends Block, P> extends AbstractBuilder<Block, T, P, BlockBuilder<T, P>> {
    private final Function<BlockBehaviour.Properties, T> factory;
    /**
     * By default nothing is written here, while Registrate's default blockstate is a simple cube
     * model.
     */
    private BiConsumer<DataGenContext<Block, T>, RegistrateDataProvider> blockstate = (ctx, prov) -> {};
    private BiConsumer<RegistrateDataProvider, T> loot = (prov, block) -> prov.m_246125_(block, block);

    public BlockBuilder(CreateRegistrate owner, P parent, String name, Function<BlockBehaviour.Properties, T> factory) {
        super(owner, parent, name, Registries.f_256747_);
        this.factory = factory;
    }

    // Nothing reads block properties here
    public BlockBuilder<T, P> initialProperties(Supplier<? extends Block> block) {
        return this;
    }

    public BlockBuilder<T, P> properties(UnaryOperator<BlockBehaviour.Properties> func) {
        return this;
    }

    @Deprecated
    public BlockBuilder<T, P> addLayer(Supplier<Supplier<RenderType>> layer) {
        // The layer is ignored here; Registrate would set the block's render type from it.
        return this;
    }

    public BlockBuilder<T, P> blockstate(BiConsumer<DataGenContext<Block, T>, RegistrateDataProvider> cons) {
        blockstate = cons;
        return this;
    }

    public BlockBuilder<T, P> loot(BiConsumer<RegistrateDataProvider, T> cons) {
        loot = cons;
        return this;
    }

    public ItemBuilder<Item, BlockBuilder<T, P>> item() {
        return new ItemBuilder<>(owner, this, name, () -> {
            // A plain item, not a BlockItem as in Registrate, is made here and mapped to its block
            // by hand.
            Item item = new Item();
            Item.f_41373_.put(entry.get(), item);
            return item;
        });
    }

    @Override
    protected T createEntry() {
        return factory.apply(BlockBehaviour.Properties.m_284310_());
    }

    @Override
    protected BlockEntry<T> createEntryWrapper(ResourceLocation id) {
        BlockEntry<T> entry = new BlockEntry<>(id, this::createEntry);
        owner.dataGenerators.add(prov -> {
            blockstate.accept(new DataGenContext<>(entry), prov);
            loot.accept(prov, entry.get());
        });
        return entry;
    }

    @Override
    public BlockEntry<T> register() {
        return (BlockEntry<T>) super.register();
    }
}
