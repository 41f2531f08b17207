// Stand-in: Forge's ModelData.
package net.minecraftforge.client.model.data;

import java.util.*;

public record ModelData(Map<ModelProperty<?>, Object> properties) {
    public static final ModelData EMPTY = builder().build();

    public static Builder builder() {
        return new Builder();
    }

    public <T> T get(ModelProperty<T> property) {
        return (T) properties.get(property);
    }

    public static final class Builder {
        private final Map<ModelProperty<?>, Object> properties = new HashMap<>();

        public <T> Builder with(ModelProperty<T> property, T value) {
            properties.put(property, value);
            return this;
        }

        public ModelData build() {
            return new ModelData(Map.copyOf(properties));
        }
    }
}
