// Stand-in: Minecraft's MapColor.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283907_ = new MapColor();
}
