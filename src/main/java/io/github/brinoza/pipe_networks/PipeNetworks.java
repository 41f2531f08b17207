/*
 * Mod entry point. Its constructor hooks the shared Registrate to the mod event bus and runs the
 * registration hooks. It then builds the colored pipe set, with extra materials when TFMG is
 * present or datagen is running, and sets up block entities, partial models and the creative tab.
 * Last, it adds listeners that fill the creative tab and gather generated data, and registers the
 * instance on the Forge event bus.
 */
package io.github.brinoza.pipe_networks;

import com.mojang.logging.LogUtils;

import io.github.brinoza.pipe_networks.base.CPNCreativeTabs;
import io.github.brinoza.pipe_networks.base.CPNRegistrate;
import io.github.brinoza.pipe_networks.base.CPNRegistries;
import io.github.brinoza.pipe_networks.compat.TFMGCompat;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes;
import io.github.brinoza.pipe_networks.datagen.DataGeneration;
import io.github.brinoza.pipe_networks.registry.CPNBlockEntities;
import io.github.brinoza.pipe_networks.registry.CPNPartialModels;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(PipeNetworks.MODID)
public class PipeNetworks {
    public static final String MODID = "pipe_networks";
    public static final Logger LOGGER = LogUtils.getLogger();

    // Registrate instance for everything registered under the "pipe_networks" namespace
    public static final CPNRegistrate REGISTRATE = CPNRegistrate.create();

    public PipeNetworks(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();


        REGISTRATE.registerEventListeners(modEventBus);
        CPNRegistries.register();

        ColoredPipes.preInit();
        // TFMG materials are enabled after ColoredPipes.preInit and before ColoredPipes.init, so
        // they are already enabled when init runs. isLoaded is also true under datagen, so data
        // runs include these materials.
        if (TFMGCompat.isLoaded()) {
            LOGGER.debug("TFMG is loaded. Adding Compatibility");
            TFMGCompat.register();
        }
        ColoredPipes.init();

        CPNBlockEntities.init();
        CPNPartialModels.init();
        CPNCreativeTabs.register(modEventBus);

        // Register this instance on the Forge event bus
        MinecraftForge.EVENT_BUS.register(this);

        // Register the item to a creative tab
        modEventBus.addListener(CPNCreativeTabs::addCreative);

        // LOWEST priority makes data gathering run after every higher-priority listener of the
        // same event.
        modEventBus.addListener(EventPriority.LOWEST, DataGeneration::gatherData);
    }

    /**
     * Puts an id under the mod namespace, e.g. "valve" becomes pipe_networks:valve.
     */
    public static ResourceLocation asResource(String id) {
        return new ResourceLocation(MODID, id);
    }
}
