// Stand-in: Create's CreateRegistrate, with Registrate's AbstractRegistrate; no tooltips or textures here.
package com.simibubi.create.foundation.data;

import com.simibubi.create.content.decoration.encasing.CasingConnectivity;
import com.tterrag.registrate.builders.*;
import com.tterrag.registrate.providers.RegistrateDataProvider;
import com.tterrag.registrate.util.entry.RegistryEntry;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.*;

public class CreateRegistrate {
    public static final Map<Block, BakedModel> BLOCK_MODELS = new HashMap<>();
    public final List<AbstractBuilder<?, ?, ?, ?>> builders = new ArrayList<>();
    public final List<Consumer<RegistrateDataProvider>> dataGenerators = new ArrayList<>();
    private final String modid;

    protected CreateRegistrate(String modid) {
        this.modid = modid;
    }

    public static CreateRegistrate create(String modid) {
        return new CreateRegistrate(modid);
    }

    public String getModid() {
        return modid;
    }

    public void registerEventListeners(IEventBus bus) {
        bus.addListener((ForgeRegistry<?> registry) -> builders.forEach(builder -> builder.register(registry)));
        bus.addListener((GatherDataEvent event) -> event.getGenerator().addProvider(true, new RegistrateDataProvider(this, event)));
    }

    public <R> Collection<RegistryEntry<R>> getAll(ResourceKey<R> type) {
        return builders.stream().filter(builder -> builder.type.equals(type)).map(builder -> (RegistryEntry<R>) builder.entry).toList();
    }

    public <T extends Block> BlockBuilder<T, CreateRegistrate> block(String name, Function<BlockBehaviour.Properties, T> factory) {
        return new BlockBuilder<>(this, this, name, factory);
    }

    public <T extends BlockEntity> BlockEntityBuilder<T, CreateRegistrate> blockEntity(String name, BlockEntityBuilder.BlockEntityFactory<T> factory) {
        return new BlockEntityBuilder<>(this, this, name, factory);
    }

    /**
     * The factory is ignored here, so items get no tooltip modifier as they would with Create.
     */
    public CreateRegistrate setTooltipModifierFactory(Function<Item, ?> factory) {
        return this;
    }

    /**
     * The tab is ignored here, so later items get no default creative tab as they would with
     * Registrate.
     */
    public CreateRegistrate setCreativeTab(RegistryObject<CreativeModeTab> tab) {
        return this;
    }

    public static <T extends Block> Consumer<? super T> blockModel(Supplier<Function<BakedModel, ? extends BakedModel>> func) {
        return block -> BLOCK_MODELS.put(block, func.get().apply((state, side, random, data, renderType)
                -> List.of(new BakedQuad(ForgeRegistries.BLOCKS.getKey(block)))));
    }

    /**
     * Does nothing here; Create registers connected textures on the client.
     */
    public static <T extends Block> Consumer<? super T> connectedTextures(Supplier<?> behavior) {
        return block -> {};
    }

    /**
     * Does nothing here; Create registers casing connectivity on the client.
     */
    public static <T extends Block> Consumer<? super T> casingConnectivity(BiConsumer<T, CasingConnectivity> consumer) {
        return block -> {};
    }
}
