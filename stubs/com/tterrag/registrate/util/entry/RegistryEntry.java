// Stand-in: Registrate's RegistryEntry, a Forge RegistryObject here.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.util.nullness.NonNullSupplier;

import java.util.function.Supplier;

import net.minecraft.resources.*;
import net.minecraftforge.registries.RegistryObject;

public class RegistryEntry<T> extends RegistryObject<T> implements NonNullSupplier<T> {
    public RegistryEntry(ResourceKey<? super T> key, ResourceLocation id, Supplier<? extends T> creator) {
        super(key, id, creator);
    }
}
