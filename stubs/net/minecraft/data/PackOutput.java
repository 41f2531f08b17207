// Stand-in: Minecraft's PackOutput.
package net.minecraft.data;

import com.google.gson.*;

import java.io.IOException;
import java.nio.file.*;

import net.minecraft.resources.ResourceLocation;

public record PackOutput(Path outputFolder) {
    public static String path(String pack, String kind, ResourceLocation id) {
        return pack + "/" + id.f_135804_() + "/" + kind + "/" + id.f_135805_() + ".json";
    }

    public void save(String path, JsonElement json) throws IOException {
        Path file = outputFolder.resolve(path);
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
    }
}
