// Stand-in: Minecraft's DataProvider.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    /**
     * Minecraft's run takes a CachedOutput and returns a CompletableFuture; this one takes and
     * returns nothing.
     */
    void m_213708_() throws IOException;

    String m_6055_();
}
