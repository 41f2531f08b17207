// Stand-in for Create's ItemDescription.
package com.simibubi.create.foundation.item;

import net.minecraft.world.item.Item;

public class ItemDescription {
    public static class Modifier {
        public Modifier(Item item, TooltipHelper.Palette palette) {
        }
    }
}
