package io.github.brinoza.pipe_networks;

import static org.junit.jupiter.api.Assertions.*;

import com.drmangotea.tfmg.content.decoration.pipes.LockablePipeBlockEntity;
import com.simibubi.create.AllCreativeModeTabs;

import host.ExampleHost;
import io.github.brinoza.pipe_networks.base.CPNCreativeTabs;
import io.github.brinoza.pipe_networks.compat.TFMGCompat;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.PipeColor;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.PipeMaterial;
import io.github.brinoza.pipe_networks.registry.CPNBlockEntities;

import java.util.List;
import java.util.Set;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;

import org.junit.jupiter.api.Test;

/**
 * The mod as the example host loads it without TFMG.
 */
class LoadTest {
    static final IEventBus BUS = ExampleHost.load("create", PipeNetworks.MODID);

    @Test
    void loadsSixteenCopperPipesInEachFormEachTakenByItsOwnBlockEntityType() {
        assertEquals(Set.of(PipeMaterial.COPPER), ColoredPipes.COLORED_PIPES.keySet());
        assertEquals(48, PipeNetworks.REGISTRATE.getAll(Registries.f_256747_).size());
        assertEquals(16, PipeNetworks.REGISTRATE.getAll(Registries.f_256913_).size());
        var types = List.of(CPNBlockEntities.COLORED_PIPE.get(), CPNBlockEntities.ENCASED_COLORED_PIPE.get(), CPNBlockEntities.GLASS_COLORED_PIPE.get());
        ColoredPipes.COLORED_PIPES.get(PipeMaterial.COPPER).forEach((color, pipes) -> {
            assertEquals(List.of(color.name + "_pipe", "encased_" + color.name + "_pipe", "glass_" + color.name + "_pipe"),
                    pipes.stream().map(pipe -> pipe.getId().f_135805_()).toList());
            for (int i = 0; i < 3; i++)
                for (int t = 0; t < 3; t++)
                    assertEquals(i == t, types.get(t).m_155262_(pipes.get(i).getDefaultState()));
        });
    }

    @Test
    void creativeTabFollowsCreatesAndHoldsEveryModItemWhileOtherTabsGetNone() {
        CreativeModeTab tab = CPNCreativeTabs.CPN_MAIN.get();
        assertEquals(List.of(AllCreativeModeTabs.BASE_CREATIVE_TAB.getId()), tab.tabsBefore);
        assertEquals(Component.m_237115_("creative_tab.cpn_main"), tab.title);
        assertEquals(ColoredPipes.COLORED_PIPES.get(PipeMaterial.COPPER).get(PipeColor.WHITE).get(0).asStack(), tab.icon.get());
        assertEquals(PipeNetworks.REGISTRATE.getAll(Registries.f_256913_).stream().map(item -> new ItemStack(item.get())).toList(),
                ExampleHost.tabContents(BUS, tab));
        assertEquals(List.of(), ExampleHost.tabContents(BUS, AllCreativeModeTabs.BASE_CREATIVE_TAB.get()));
    }

    @Test
    void tfmgCountsOnlyWhenLoadedOrInADataRun() {
        LockablePipeBlockEntity pipe = new LockablePipeBlockEntity(null, null, null);
        pipe.locked = true;
        assertFalse(TFMGCompat.isLoaded());
        assertFalse(TFMGCompat.isLockedPipe(pipe));
        System.setProperty("forge.datagen", "true");
        assertTrue(TFMGCompat.isLoaded());
        System.clearProperty("forge.datagen");
    }
}
