// Stand-in: Minecraft's DataGenerator.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public record DataGenerator(PackOutput getPackOutput, Map<String, DataProvider> providers) {
    public DataGenerator(Path outputFolder) {
        this(new PackOutput(outputFolder), new LinkedHashMap<>());
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        // A repeated name replaces the earlier provider; Minecraft throws instead.
        if (run)
            providers.put(provider.m_6055_(), provider);
        return provider;
    }

    public void run() throws IOException {
        for (DataProvider provider : providers.values())
            provider.m_213708_();
    }
}
