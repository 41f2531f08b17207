// Stand-in: Minecraft's ResourceKey of a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
