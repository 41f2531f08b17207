// Stand-in: Minecraft's Items: air and the dyes.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item f_41852_ = register("air"), f_42535_ = register("white_dye"), f_42536_ = register("orange_dye"),
            f_42537_ = register("magenta_dye"), f_42538_ = register("light_blue_dye"), f_42539_ = register("yellow_dye"),
            f_42540_ = register("lime_dye"), f_42489_ = register("pink_dye"), f_42490_ = register("gray_dye"),
            f_42491_ = register("light_gray_dye"), f_42492_ = register("cyan_dye"), f_42493_ = register("purple_dye"),
            f_42494_ = register("blue_dye"), f_42495_ = register("brown_dye"), f_42496_ = register("green_dye"),
            f_42497_ = register("red_dye"), f_42498_ = register("black_dye");

    private static Item register(String name) {
        Item item = new Item();
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
