// Stand-in for Registrate's BlockBuilder.
package com.tterrag.registrate.builders;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.providers.*;
import com.tterrag.registrate.util.entry.BlockEntry;

import java.util.function.*;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.RegistryObject;

public class BlockBuilder<T extends Block, P> extends AbstractBuilder<Block, T, P, BlockBuilder<T, P>> {
    private final Function<BlockBehaviour.Properties, T> factory;
    private BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_284310_();
    private BiConsumer<DataGenContext<Block, T>, RegistrateDataProvider> blockstate = (ctx, prov) -> {};
    private BiConsumer<RegistrateDataProvider, T> loot = (prov, block) -> prov.m_246125_(block, block);

    public BlockBuilder(AbstractRegistrate<?> owner, P parent, String name, Function<BlockBehaviour.Properties, T> factory) {
        super(owner, parent, name, Registries.f_256747_);
        this.factory = factory;
    }

    public BlockBuilder<T, P> initialProperties(Supplier<? extends Block> block) {
        properties = BlockBehaviour.Properties.m_60926_(block.get());
        return this;
    }

    public BlockBuilder<T, P> properties(UnaryOperator<BlockBehaviour.Properties> func) {
        properties = func.apply(properties);
        return this;
    }

    // Nothing draws here
    @Deprecated
    public BlockBuilder<T, P> addLayer(Supplier<Supplier<RenderType>> layer) {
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
            Item item = new Item();
            Item.f_41373_.put(entry.get(), item);
            return item;
        });
    }

    @Override
    protected T createEntry() {
        return factory.apply(properties);
    }

    @Override
    protected BlockEntry<T> createEntryWrapper(RegistryObject<T> delegate) {
        BlockEntry<T> entry = new BlockEntry<>(delegate);
        owner.dataGenerators.add(prov -> {
            blockstate.accept(new DataGenContext<>(entry), prov);
            if (prov.event.includeServer())
                loot.accept(prov, entry.get());
        });
        return entry;
    }

    @Override
    public BlockEntry<T> register() {
        return (BlockEntry<T>) super.register();
    }
}
