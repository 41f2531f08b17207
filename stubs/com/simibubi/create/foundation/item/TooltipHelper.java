// Stand-in: Create's TooltipHelper.
package com.simibubi.create.foundation.item;

public class TooltipHelper {
    public enum Palette {
        STANDARD_CREATE
    }
}
