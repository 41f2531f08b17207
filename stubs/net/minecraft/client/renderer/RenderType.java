// Stand-in: Minecraft's RenderType.
package net.minecraft.client.renderer;

public class RenderType {
    /**
     * Gives a new object on each call here, where Minecraft returns one shared instance.
     */
    public static RenderType m_110466_() {
        return new RenderType();
    }
}
