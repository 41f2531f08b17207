// Stand-in: Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;

import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
    private final JsonObject json = new JsonObject();
    private final JsonArray ingredients = new JsonArray();

    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) {
        ShapelessRecipeBuilder builder = new ShapelessRecipeBuilder();
        builder.json.addProperty("type", "minecraft:crafting_shapeless");
        builder.json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        builder.json.add("ingredients", builder.ingredients);
        // The count is dropped here; Minecraft adds a count field when it is above one.
        builder.json.add("result", RecipeProvider.m_125977_(result));
        return builder;
    }

    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        ingredients.add(RecipeProvider.m_125977_(item));
        return this;
    }

    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) {
        ingredients.add(RecipeProvider.m_206406_(tag));
        return this;
    }

    public ShapelessRecipeBuilder m_126132_(String name, JsonObject criterion) {
        // The criterion is ignored here; Minecraft keeps it and requires one before saving.
        return this;
    }

    public void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
        consumer.accept(new FinishedRecipe(new ResourceLocation(id), json));
    }
}
