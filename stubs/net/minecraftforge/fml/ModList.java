// Stand-in: Forge's ModList.
package net.minecraftforge.fml;

import java.util.Set;

public record ModList(Set<String> mods) {
    private static ModList instance = new ModList(Set.of());

    public static ModList of(Set<String> mods) {
        return instance = new ModList(mods);
    }

    public static ModList get() {
        return instance;
    }

    public boolean isLoaded(String modid) {
        return mods.contains(modid);
    }
}
