// Stand-in for Create's AllAdvancements: there are no advancements to award here.
package com.simibubi.create.foundation.advancement;

import net.minecraft.world.entity.player.Player;

public class AllAdvancements {
    public static final AllAdvancements GLASS_PIPE = new AllAdvancements();

    public void awardTo(Player player) {
    }
}
