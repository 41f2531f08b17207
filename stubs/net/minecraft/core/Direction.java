// Stand-in: Minecraft's Direction.
package net.minecraft.core;

import java.util.*;

public enum Direction {
    DOWN(Axis.Y, -1), UP(Axis.Y, 1), NORTH(Axis.Z, -1), SOUTH(Axis.Z, 1), WEST(Axis.X, -1), EAST(Axis.X, 1);

    private final Axis axis;
    private final int step;

    Direction(Axis axis, int step) {
        this.axis = axis;
        this.step = step;
    }

    public static Direction m_122390_(AxisDirection axisDirection, Axis axis) {
        return Arrays.stream(values()).filter(d -> d.axis == axis && d.step > 0 == (axisDirection == AxisDirection.POSITIVE)).findFirst().get();
    }

    public Direction m_122424_() {
        return values()[ordinal() ^ 1];
    }

    public Axis m_122434_() {
        return axis;
    }

    public BlockPos m_122436_() {
        return new BlockPos(axis == Axis.X ? step : 0, axis == Axis.Y ? step : 0, axis == Axis.Z ? step : 0);
    }

    public String m_7912_() {
        return name().toLowerCase(Locale.ROOT);
    }

    public enum Axis {
        X, Y, Z
    }

    public enum AxisDirection {
        POSITIVE, NEGATIVE
    }
}
