// Stand-in: Registrate's data provider, with its blockstate, loot and item tag providers.
package com.tterrag.registrate.providers;

import com.google.gson.*;
import com.simibubi.create.foundation.data.CreateRegistrate;

import java.io.IOException;
import java.util.*;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.VariantBlockStateBuilder;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class RegistrateDataProvider implements DataProvider {
    private final GatherDataEvent event;
    private final Map<String, JsonElement> files = new LinkedHashMap<>();
    private final CreateRegistrate owner;

    public RegistrateDataProvider(CreateRegistrate owner, GatherDataEvent event) {
        this.owner = owner;
        this.event = event;
    }

    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        VariantBlockStateBuilder builder = new VariantBlockStateBuilder(block);
        files.put(PackOutput.path("assets", "blockstates", ForgeRegistries.BLOCKS.getKey(block)), builder.json);
        return builder;
    }

    public RegistrateDataProvider models() {
        return this;
    }

    // As in Forge, the model must be in the resources
    public ResourceLocation getExistingFile(ResourceLocation path) {
        if (getClass().getResource("/assets/" + path.f_135804_() + "/models/" + path.f_135805_() + ".json") == null)
            throw new IllegalStateException("Model " + path + " does not exist");
        return path;
    }

    public ResourceLocation modLoc(String name) {
        return new ResourceLocation(owner.getModid(), name);
    }

    public void m_246125_(Block block, ItemLike drop) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        // The table written here has no survives_explosion condition, which Minecraft's
        // single-item block tables carry.
        files.put(PackOutput.path("data", "loot_tables", new ResourceLocation(id.f_135804_(), "blocks/" + id.f_135805_())),
                JsonParser.parseString("{type: 'minecraft:block', pools: [{rolls: 1, entries: [{type: 'minecraft:item', name: '"
                        + ForgeRegistries.ITEMS.getKey(drop.m_5456_()) + "'}]}]}"));
    }

    public void addItemTag(TagKey<?> tag, ResourceLocation item) {
        ((JsonObject) files.computeIfAbsent(PackOutput.path("data", "tags/items", tag.f_203868_()), path -> JsonParser.parseString("{values: []}")))
                .getAsJsonArray("values").add(item.toString());
    }

    @Override
    public String m_6055_() {
        return "Registrate Provider for " + owner.getModid();
    }

    @Override
    public void m_213708_() throws IOException {
        owner.dataGenerators.forEach(generator -> generator.accept(this));
        for (Map.Entry<String, JsonElement> file : files.entrySet())
            event.getGenerator().getPackOutput().save(file.getKey(), file.getValue());
    }
}
