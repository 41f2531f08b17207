// Stand-in: Forge's ConfiguredModel, its own builder here.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

public class ConfiguredModel {
    public final JsonObject json = new JsonObject();

    public static ConfiguredModel builder() {
        return new ConfiguredModel();
    }

    public ConfiguredModel modelFile(ResourceLocation model) {
        json.addProperty("model", model.toString());
        return this;
    }

    public ConfiguredModel rotationX(int rotation) {
        if (rotation != 0)
            json.addProperty("x", rotation);
        return this;
    }

    public ConfiguredModel rotationY(int rotation) {
        if (rotation != 0)
            json.addProperty("y", rotation);
        return this;
    }

    /**
     * The uvlock flag is never written here; Minecraft's builder writes it when true.
     */
    public ConfiguredModel uvLock(boolean uvLock) {
        return this;
    }

    public ConfiguredModel[] build() {
        return new ConfiguredModel[] { this };
    }
}
