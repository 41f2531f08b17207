// Stand-in: Create's AllCreativeModeTabs.
package com.simibubi.create;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.*;

public class AllCreativeModeTabs {
    private static final DeferredRegister<CreativeModeTab> REGISTER = DeferredRegister.create(Registries.f_279569_, "create");

    /**
     * The base tab has no title, icon or items here, unlike Create's.
     */
    public static final RegistryObject<CreativeModeTab> BASE_CREATIVE_TAB = REGISTER.register("base",
            () -> CreativeModeTab.builder().m_257652_());

    public static void register(IEventBus modEventBus) {
        REGISTER.register(modEventBus);
    }
}
