// Stand-in: Create's AllAdvancements: there are no advancements to award here.
package com.simibubi.create.foundation.advancement;

public class AllAdvancements {
    public static final AllAdvancements GLASS_PIPE = new AllAdvancements();

    public void awardTo(Object player) {
    }
}
