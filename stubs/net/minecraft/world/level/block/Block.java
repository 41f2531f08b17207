// Stand-in: Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.HitResult;

public class Block extends BlockBehaviour implements ItemLike {
    private final BlockState defaultState;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        List<Property<?>> definition = new ArrayList<>();
        createBlockStateDefinition(definition);
        Map<Property<?>, Object> values = new HashMap<>();
        // Each property takes its first listed value, with no registerDefaultState to change it as
        // Minecraft's Block offers.
        definition.forEach(property -> values.put(property, property.values.get(0)));
        defaultState = new BlockState(this, values);
    }

    protected void createBlockStateDefinition(List<Property<?>> definition) {
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    @Override
    public Item m_5456_() {
        return Item.f_41373_.getOrDefault(this, Items.f_41852_);
    }

    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) {
        return new ItemStack(this);
    }
}
