// Stand-in: Forge's DeferredRegister.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public record DeferredRegister<T>(ResourceKey<T> key, String modid, List<RegistryObject<? extends T>> entries) {
    public static <B> DeferredRegister<B> create(ResourceKey<B> key, String modid) {
        return new DeferredRegister<>(key, modid, new ArrayList<>());
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // A repeated name is accepted here; Forge throws on a duplicate registration.
        RegistryObject<I> object = new RegistryObject<>(key, new ResourceLocation(modid, name), supplier);
        entries.add(object);
        return object;
    }

    public void register(IEventBus bus) {
        bus.addListener((ForgeRegistry<?> registry) -> entries.forEach(object -> object.register(registry)));
    }
}
