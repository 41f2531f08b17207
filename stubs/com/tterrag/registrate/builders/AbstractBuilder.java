// Stand-in: Registrate's AbstractBuilder: its entry is made and registered when its registry fires.
package com.tterrag.registrate.builders;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.tterrag.registrate.util.entry.RegistryEntry;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.registries.ForgeRegistry;

public abstract class AbstractBuilder<R, T extends R, P, S extends AbstractBuilder<R, T, P, S>> {
    public final ResourceKey<R> type;
    public RegistryEntry<T> entry;
    protected final CreateRegistrate owner;
    protected final String name;
    private final P parent;
    private final List<Consumer<? super T>> callbacks = new ArrayList<>();

    protected AbstractBuilder(CreateRegistrate owner, P parent, String name, ResourceKey<R> type) {
        this.owner = owner;
        this.parent = parent;
        this.name = name;
        this.type = type;
    }

    protected abstract T createEntry();

    protected abstract RegistryEntry<T> createEntryWrapper(ResourceLocation id);

    public RegistryEntry<T> register() {
        entry = createEntryWrapper(new ResourceLocation(owner.getModid(), name));
        owner.builders.add(this);
        return entry;
    }

    public void register(ForgeRegistry<?> registry) {
        if (entry.register(registry))
            callbacks.forEach(callback -> callback.accept(entry.get()));
    }

    public P build() {
        register();
        return parent;
    }

    public S onRegister(Consumer<? super T> callback) {
        callbacks.add(callback);
        return (S) this;
    }

    public <S2> S2 transform(Function<S, S2> func) {
        return func.apply((S) this);
    }
}
