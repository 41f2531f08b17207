// Stand-in: Forge's VariantBlockStateBuilder.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder {
    public final JsonObject json = new JsonObject();
    private final Block block;

    public VariantBlockStateBuilder(Block block) {
        this.block = block;
    }

    public VariantBlockStateBuilder forAllStatesExcept(Function<BlockState, ConfiguredModel[]> mapper, Property<?>... ignored) {
        List<Property<?>> shown = block.m_49966_().values().keySet().stream()
                .filter(p -> !List.of(ignored).contains(p)).toList();
        List<BlockState> states = List.of(block.m_49966_());
        for (Property<?> p : shown)
            states = states.stream().flatMap(s -> p.values.stream().map(v -> s.m_61124_((Property<Object>) p, v))).toList();
        JsonObject variants = new JsonObject();
        for (BlockState state : states)
            variants.add(shown.stream().map(p -> p.name + "=" + state.m_61143_(p).toString().toLowerCase()).collect(Collectors.joining(",")),
                    mapper.apply(state)[0].json);
        json.add("variants", variants);
        return this;
    }
}
