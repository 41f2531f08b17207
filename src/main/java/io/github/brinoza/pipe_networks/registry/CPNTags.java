/*
 * Defines item tag keys in the pipe_networks namespace, one per pipe material under
 * colored_pipes/. CPNRecipes uses the copper key as its recolouring ingredient.
 */
package io.github.brinoza.pipe_networks.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class CPNTags {

    /**
     * Puts a path into this mod's namespace; for example, rl("colored_pipes/copper") gives
     * pipe_networks:colored_pipes/copper.
     */
    private static ResourceLocation rl(String name) {
        return ResourceLocation.fromNamespaceAndPath("pipe_networks", name);
    }

    public static class Items {

        /**
         * The recipe provider reads this tag both as the recolour ingredient and as the unlock
         * trigger.
         */
        public static final TagKey<Item> COPPER_COLORED_PIPES = ItemTags.create(rl("colored_pipes/copper"));
        public static final TagKey<Item> STEEL_COLORED_PIPES = ItemTags.create(rl("colored_pipes/steel"));
        public static final TagKey<Item> CAST_IRON_COLORED_PIPES = ItemTags.create(rl("colored_pipes/cast_iron"));
        public static final TagKey<Item> BRASS_COLORED_PIPES = ItemTags.create(rl("colored_pipes/brass"));
        public static final TagKey<Item> PLASTIC_COLORED_PIPES = ItemTags.create(rl("colored_pipes/plastic"));
        public static final TagKey<Item> ALUMINUM_COLORED_PIPES = ItemTags.create(rl("colored_pipes/aluminum"));
    }
}
