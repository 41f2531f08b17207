/*
 * Declares the mod's single creative tab and fills it with every item that the shared Registrate
 * registered. The tab only exists once register has been called with the mod event bus.
 */
package io.github.brinoza.pipe_networks.base;

import com.simibubi.create.AllCreativeModeTabs;
import com.tterrag.registrate.util.entry.RegistryEntry;

import io.github.brinoza.pipe_networks.PipeNetworks;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.PipeColor;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.PipeMaterial;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CPNCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, PipeNetworks.MODID);

    /**
     * The builder supplier runs only when the register fires, and it reads the first white copper
     * colored pipe for its ItemStack, so those entries must exist by then. withTabsBefore puts
     * Create's base tab ahead of this one.
     */
    public static final RegistryObject<CreativeModeTab> CPN_MAIN = CREATIVE_MODE_TABS.register("cpn_main",
            () -> CreativeModeTab.builder()
                    .withTabsBefore(AllCreativeModeTabs.BASE_CREATIVE_TAB.getId())
                    .m_257941_(Component.m_237115_("creative_tab.cpn_main"))
                    .m_257737_(() -> new ItemStack(ColoredPipes.COLORED_PIPES.get(PipeMaterial.COPPER).get(PipeColor.WHITE).get(0).m_5456_()))
                    .m_257652_());

    /**
     * Runs for every tab's contents event and ignores all but CPN_MAIN. Items are added in the
     * order that Registrate returns them.
     */
    public static void addCreative(BuildCreativeModeTabContentsEvent event) {
        if(event.getTab() == CPN_MAIN.get()) {
             for (RegistryEntry<Item> item : PipeNetworks.REGISTRATE.getAll(Registries.f_256913_)) {
                event.accept(item);
             }
        }
    }

    public static void register(IEventBus modEventBus) {
        CREATIVE_MODE_TABS.register(modEventBus);
    }
}
