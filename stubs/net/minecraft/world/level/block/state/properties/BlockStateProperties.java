// Stand-in: Minecraft's BlockStateProperties.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

import net.minecraft.core.Direction;

public class BlockStateProperties {
    public static final BooleanProperty f_61362_ = new BooleanProperty("waterlogged");
    public static final Property<Direction.Axis> f_61365_ = new Property<>("axis", List.of(Direction.Axis.values()));
}
