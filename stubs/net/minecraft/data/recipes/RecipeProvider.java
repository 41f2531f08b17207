// Stand-in: Minecraft's RecipeProvider.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.*;
import java.util.function.Consumer;

import net.minecraft.data.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output) {
        this.output = output;
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    @Override
    public void m_213708_() throws IOException {
        List<FinishedRecipe> recipes = new ArrayList<>();
        m_245200_(recipes::add);
        // A repeated recipe id overwrites the earlier file here, and no advancements are written;
        // Minecraft throws on a duplicate id and saves advancements too.
        for (FinishedRecipe recipe : recipes)
            output.save(PackOutput.path("data", "recipes", recipe.m_6445_()), recipe.m_125966_());
    }

    @Override
    public String m_6055_() {
        return "Recipes";
    }

    public static JsonObject m_125977_(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", ForgeRegistries.ITEMS.getKey(item.m_5456_()).toString());
        return json;
    }

    public static JsonObject m_206406_(TagKey<Item> tag) {
        JsonObject json = new JsonObject();
        json.addProperty("tag", tag.f_203868_().toString());
        return json;
    }
}
