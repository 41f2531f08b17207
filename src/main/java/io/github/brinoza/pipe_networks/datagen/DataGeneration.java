package io.github.brinoza.pipe_networks.datagen;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;

public class DataGeneration {

    /**
     * Hands the recipes to the generator; Registrate adds the blockstates, loot and tags itself.
     */
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // Recipes are added only when the event includes server data.
        generator.addProvider(event.includeServer(), new CPNRecipes(generator.getPackOutput()));
    }
}
