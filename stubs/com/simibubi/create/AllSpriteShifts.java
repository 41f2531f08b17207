// Stand-in: Create's AllSpriteShifts: nothing draws here.
package com.simibubi.create;

public class AllSpriteShifts {
    public static final Object COPPER_CASING = new Object();
}
