// Stand-in for Create's CreateRegistrate: no tooltips, tabs or textures; a block's model is its wrapper around a template naming it.
package com.simibubi.create.foundation.data;

import com.simibubi.create.content.decoration.encasing.CasingConnectivity;
import com.tterrag.registrate.AbstractRegistrate;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.*;

public class CreateRegistrate extends AbstractRegistrate<CreateRegistrate> {
    public static final Map<Block, BakedModel> BLOCK_MODELS = new HashMap<>();

    protected CreateRegistrate(String modid) {
        super(modid);
    }

    public static CreateRegistrate create(String modid) {
        return new CreateRegistrate(modid);
    }

    @Override
    public void registerEventListeners(IEventBus bus) {
        super.registerEventListeners(bus);
    }

    public CreateRegistrate setTooltipModifierFactory(Function<Item, ?> factory) {
        return this;
    }

    public CreateRegistrate setCreativeTab(RegistryObject<CreativeModeTab> tab) {
        return this;
    }

    public static <T extends Block> Consumer<? super T> blockModel(Supplier<Function<BakedModel, ? extends BakedModel>> func) {
        return block -> BLOCK_MODELS.put(block, func.get().apply((state, side, random, data, renderType)
                -> List.of(new BakedQuad(ForgeRegistries.BLOCKS.getKey(block)))));
    }

    public static <T extends Block> Consumer<? super T> connectedTextures(Supplier<?> behavior) {
        return block -> {};
    }

    public static <T extends Block> Consumer<? super T> casingConnectivity(BiConsumer<T, CasingConnectivity> consumer) {
        return block -> {};
    }
}
