// Stand-in: Create's mod class.
package com.simibubi.create;

import com.simibubi.create.foundation.data.CreateRegistrate;

import net.minecraftforge.eventbus.api.IEventBus;

public class Create {
    public static final CreateRegistrate REGISTRATE = CreateRegistrate.create("create");

    public Create(IEventBus modEventBus) {
        REGISTRATE.registerEventListeners(modEventBus);
        AllBlocks.register();
        AllCreativeModeTabs.register(modEventBus);
    }
}
