// Stand-in: Create's ItemDescription.
package com.simibubi.create.foundation.item;

public class ItemDescription {
    public static class Modifier {
        public Modifier(Object item, TooltipHelper.Palette palette) {
        }
    }
}
