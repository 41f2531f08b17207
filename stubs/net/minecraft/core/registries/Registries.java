// Stand-in: Minecraft's Registries.
package net.minecraft.core.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class Registries {
    public static final ResourceKey<Block> f_256747_ = new ResourceKey<>(new ResourceLocation("block"));
    public static final ResourceKey<Item> f_256913_ = new ResourceKey<>(new ResourceLocation("item"));
    public static final ResourceKey<BlockEntityType<?>> f_256922_ = new ResourceKey<>(new ResourceLocation("block_entity_type"));
    public static final ResourceKey<CreativeModeTab> f_279569_ = new ResourceKey<>(new ResourceLocation("creative_mode_tab"));
}
