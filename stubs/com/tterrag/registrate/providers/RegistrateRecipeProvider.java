// Stand-in: Registrate's RegistrateRecipeProvider.
package com.tterrag.registrate.providers;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeProvider;

public abstract class RegistrateRecipeProvider extends RecipeProvider {
    public RegistrateRecipeProvider(PackOutput output) {
        super(output);
    }
}
