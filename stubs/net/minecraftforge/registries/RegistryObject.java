// Stand-in: Forge's RegistryObject.
package net.minecraftforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceKey<? super T> key;
    private final ResourceLocation id;
    private final Supplier<? extends T> creator;
    private T value;

    public RegistryObject(ResourceKey<? super T> key, ResourceLocation id, Supplier<? extends T> creator) {
        this.key = key;
        this.id = id;
        this.creator = creator;
    }

    public ResourceLocation getId() {
        return id;
    }

    @Override
    public T get() {
        return Objects.requireNonNull(value, () -> "Registry Object not present: " + id);
    }

    public boolean register(ForgeRegistry<?> registry) {
        if (!key.equals(registry.getRegistryKey()))
            return false;
        ((ForgeRegistry<T>) registry).register(id, value = creator.get());
        return true;
    }
}
