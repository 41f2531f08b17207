// Stand-in: Create's Iterate.
package com.simibubi.create.foundation.utility;

import net.minecraft.core.Direction;

public class Iterate {
    public static final Direction[] directions = Direction.values();

    public static Direction[] directionsInAxis(Direction.Axis axis) {
        return new Direction[] { Direction.m_122390_(Direction.AxisDirection.POSITIVE, axis), Direction.m_122390_(Direction.AxisDirection.NEGATIVE, axis) };
    }
}
