// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;

public record RegisterEvent(ForgeRegistry<?> registry) {
    public ResourceKey<?> getRegistryKey() {
        return registry.getRegistryKey();
    }

    public <T> ForgeRegistry<T> getForgeRegistry() {
        return (ForgeRegistry<T>) registry;
    }
}
