// Stand-in: Forge's ForgeRegistry, which is also the event that fires its registration here.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.*;

public record ForgeRegistry<V>(ResourceKey<? super V> getRegistryKey, Supplier<V> defaultValue, Map<ResourceLocation, V> entries) {
    public ForgeRegistry(ResourceKey<? super V> key, Supplier<V> defaultValue) {
        this(key, defaultValue, new LinkedHashMap<>());
    }

    public void register(ResourceLocation id, V value) {
        entries.put(id, value);
    }

    public boolean containsKey(ResourceLocation id) {
        return entries.containsKey(id);
    }

    // An unknown id gives the default, as in Forge
    public V getValue(ResourceLocation id) {
        return containsKey(id) ? entries.get(id) : defaultValue.get();
    }

    public ResourceLocation getKey(V value) {
        return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null);
    }
}
