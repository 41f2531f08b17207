// Stand-in: Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public record BlockState(Block m_60734_, Map<Property<?>, ?> values) {
    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    public <T> T m_61143_(Property<T> property) {
        // An absent property gives null here; Minecraft throws.
        return (T) values.get(property);
    }

    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> copy = new HashMap<>(values);
        // An absent property is added here, not rejected.
        copy.put(property, value);
        return new BlockState(m_60734_, copy);
    }
}
