// Example host: does Forge's part in starting the mod, then prints what it loaded or wrote.
package host;

import com.simibubi.create.Create;

import io.github.brinoza.pipe_networks.PipeNetworks;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.world.item.*;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ExampleHost {
    public static final ForgeRegistry<CreativeModeTab> TABS = new ForgeRegistry<>(Registries.f_279569_, () -> null);

    // Marks these mods loaded, constructs Create and the mod, each with its own bus, and fires registration
    public static IEventBus load(String... mods) {
        ModList.of(Set.of(mods));
        IEventBus createBus = new IEventBus();
        IEventBus modBus = new IEventBus();
        new Create(createBus);
        new PipeNetworks(new FMLJavaModLoadingContext(modBus));
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES, TABS)) {
            createBus.post(new RegisterEvent(registry));
            modBus.post(new RegisterEvent(registry));
        }
        return modBus;
    }

    public static List<ItemStack> tabContents(IEventBus modBus, CreativeModeTab tab) {
        BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
        modBus.post(event);
        return event.getEntries();
    }

    public static void gatherData(IEventBus modBus, Path folder) throws IOException {
        DataGenerator generator = new DataGenerator(folder);
        modBus.post(new GatherDataEvent(generator, true));
        generator.run();
    }

    public static void main(String[] args) throws IOException {
        IEventBus modBus = load("minecraft", "forge", "create", PipeNetworks.MODID);
        if (System.getProperty("forge.datagen") != null) {
            gatherData(modBus, Path.of(args[0]));
            try (var files = Files.walk(Path.of(args[0]))) {
                System.out.println("wrote " + files.filter(Files::isRegularFile).count() + " files to " + args[0]);
            }
            return;
        }
        var blocks = ForgeRegistries.BLOCKS.getKeys().stream().filter(id -> id.f_135804_().equals(PipeNetworks.MODID)).toList();
        System.out.println("blocks " + blocks.size() + ": " + blocks);
        System.out.println("items: " + ForgeRegistries.ITEMS.getKeys().stream().filter(id -> id.f_135804_().equals(PipeNetworks.MODID)).toList());
        for (var id : ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys())
            System.out.println("block entity type " + id + " takes: "
                    + blocks.stream().filter(b -> ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id).m_155262_(ForgeRegistries.BLOCKS.getValue(b).m_49966_())).toList());
        for (var id : TABS.getKeys())
            System.out.println("tab " + id + " holds: " + tabContents(modBus, TABS.getValue(id)).stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_())).toList());
    }
}
