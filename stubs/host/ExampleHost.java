// Example host: does Forge's part in starting the mod, then prints what it loaded or wrote.
package host;

import com.simibubi.create.*;

import io.github.brinoza.pipe_networks.PipeNetworks;
import io.github.brinoza.pipe_networks.base.CPNCreativeTabs;

import java.io.IOException;
import java.nio.file.Path;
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
    public static IEventBus load(String... mods) {
        ModList.of(Set.of(mods));
        IEventBus createBus = new IEventBus();
        IEventBus modBus = new IEventBus();
        new Create(createBus);
        new PipeNetworks(new FMLJavaModLoadingContext(modBus));
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                new ForgeRegistry<>(Registries.f_256922_, () -> null), new ForgeRegistry<>(Registries.f_279569_, () -> null))) {
            createBus.post(registry);
            modBus.post(registry);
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
        IEventBus modBus = load("create", PipeNetworks.MODID);
        if (System.getProperty("forge.datagen") != null) {
            gatherData(modBus, Path.of(args[0]));
            System.out.println("wrote the data into " + args[0]);
            return;
        }
        var blocks = PipeNetworks.REGISTRATE.getAll(Registries.f_256747_);
        System.out.println(blocks.size() + " blocks: " + blocks.stream().map(block -> block.getId()).toList());
        System.out.println(PipeNetworks.REGISTRATE.getAll(Registries.f_256913_).size() + " items");
        for (var type : PipeNetworks.REGISTRATE.getAll(Registries.f_256922_))
            System.out.println(type.getId() + " takes: " + blocks.stream().filter(b -> type.get().m_155262_(b.get().m_49966_())).map(b -> b.getId()).toList());
        for (var tab : List.of(AllCreativeModeTabs.BASE_CREATIVE_TAB, CPNCreativeTabs.CPN_MAIN))
            System.out.println(tab.getId() + " tab holds: " + tabContents(modBus, tab.get()).stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_())).toList());
    }
}
