/*
 * Loads the mod on a test host next to Create and TFMG, then checks pipe registration, the
 * creative tab, how pipes join, TFMG lock detection, the wrench and casing conversions between the
 * plain, encased and glass forms, the attachment model and the data run. BUS is created once for
 * the class. Each test gets its own Level, because level is an instance field, and acts on the
 * block at O. The helpers share that level: at places a state, and wrench, use and bracket act on
 * whatever is at O at that moment.
 */
package io.github.brinoza.pipe_networks;

import static io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.COLORED_PIPES;
import static io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.PipeMaterial.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;
import static org.junit.jupiter.api.Assertions.*;

import com.drmangotea.tfmg.content.decoration.pipes.LockablePipeBlockEntity;
import com.simibubi.create.*;
import com.simibubi.create.content.decoration.bracket.BracketedBlockEntityBehaviour;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.content.fluids.pipes.*;
import com.simibubi.create.foundation.data.CreateRegistrate;

import host.ExampleHost;
import io.github.brinoza.pipe_networks.base.CPNCreativeTabs;
import io.github.brinoza.pipe_networks.compat.TFMGCompat;
import io.github.brinoza.pipe_networks.content.pipes.*;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.*;
import io.github.brinoza.pipe_networks.registry.CPNBlockEntities;

import java.nio.file.*;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PipeTest {
    /**
     * Loading happens in the static initialiser, so a failure there makes every test in the class
     * fail.
     */
    static final IEventBus BUS = ExampleHost.load("create", PipeNetworks.MODID, TFMGCompat.TFMG_MODID);
    static final BlockPos O = new BlockPos(0, 0, 0);
    final Level level = new Level(false);

    /**
     * Gives the default state of the red pipe of the given material and form, with the listed
     * sides set open and the rest left at their defaults. The tests use form 0 as plain, 1 as
     * encased and 2 as glass.
     */
    static BlockState pipe(PipeMaterial material, int form, Direction... open) {
        BlockState state = COLORED_PIPES.get(material).get(PipeColor.RED).get(form).getDefaultState();
        for (Direction side : open)
            state = state.m_61124_(FluidPipeBlock.f_55154_.get(side), true);
        return state;
    }

    /**
     * Returns the state it placed, so a test can compare later results against it.
     */
    BlockState at(BlockState state) {
        level.m_46597_(O, state);
        return state;
    }

    BlockState update(BlockState state) {
        // Passes UP as the preferred direction and reads neighbours from the test level.
        return ((ColoredPipeBlock) state.m_60734_()).updateBlockState(state, UP, null, level, O);
    }

    InteractionResult wrench(Direction face, Vec3 click) {
        // Reads the block fresh from the level each time, so it acts on whatever an earlier step
        // left at O. The context carries no player.
        return ((IWrenchable) level.m_8055_(O).m_60734_()).onWrenched(level.m_8055_(O), new UseOnContext(level, null, O, face, click));
    }

    InteractionResult use(ItemStack held) {
        // Right-clicks the block at O with the given stack in the main hand and no hit result.
        return level.m_8055_(O).m_60734_().m_6227_(level.m_8055_(O), level, O, new Player(held), InteractionHand.MAIN_HAND, null);
    }

    BracketedBlockEntityBehaviour bracket() {
        // Assumes the block entity at O is a FluidPipeBlockEntity.
        return ((FluidPipeBlockEntity) level.m_7702_(O)).getBehaviour(BracketedBlockEntityBehaviour.TYPE);
    }

    /**
     * Checks that every material and colour is registered and that each block entity type accepts
     * only its own form.
     */
    @Test
    void loadsSixteenPipesOfEachMaterialInEachFormEachTakenByItsOwnBlockEntityType() {
        var types = List.of(CPNBlockEntities.COLORED_PIPE, CPNBlockEntities.ENCASED_COLORED_PIPE, CPNBlockEntities.GLASS_COLORED_PIPE);
        assertEquals(EnumSet.allOf(PipeMaterial.class), COLORED_PIPES.keySet());
        COLORED_PIPES.forEach((material, pipes) -> pipes.forEach((color, forms) -> {
            // Each material must hold sixteen colours; this is rechecked once for every colour.
            assertEquals(16, pipes.size());
            // Nine checks pair type i / 3 with form i % 3. i % 4 == 0 holds only for i = 0, 4 and
            // 8, where type and form match, so each type must accept its own form and refuse the
            // other two.
            for (int i = 0; i < 9; i++)
                assertEquals(i % 4 == 0, types.get(i / 3).get().m_155262_(forms.get(i % 3).getDefaultState()));
        }));
    }

    @Test
    void creativeTabHoldsEveryModItemAfterCreatesTab() {
        var tab = CPNCreativeTabs.CPN_MAIN.get();
        // The mod tab must come directly after Create's base tab.
        assertEquals(List.of(AllCreativeModeTabs.BASE_CREATIVE_TAB.getId()), tab.tabsBefore);
        assertEquals("creative_tab.cpn_main", tab.title.key());
        assertEquals(COLORED_PIPES.get(COPPER).get(PipeColor.WHITE).get(0).asStack(), tab.icon.get());
        assertEquals(96, ExampleHost.tabContents(BUS, tab).size());
        // Create's base tab must stay empty, so none of the mod's items may be added to it.
        assertEquals(List.of(), ExampleHost.tabContents(BUS, AllCreativeModeTabs.BASE_CREATIVE_TAB.get()));
    }

    /**
     * Checks which neighbours a red pipe joins and that a bracket freezes its shape.
     */
    @Test
    void pipesJoinTheirOwnColourOfAnyMaterialAndPlainPipesButNotLockedOnes() {
        // Alone, a pipe keeps two sides or straightens; a lone open side opens its opposite
        BlockState bend = at(pipe(COPPER, 0, NORTH, EAST));
        // A lone bend with two open sides keeps its shape.
        assertEquals(bend, update(bend));
        // With three sides open and nothing around, it straightens along the preferred UP axis.
        assertEquals(pipe(COPPER, 0, UP, DOWN), update(pipe(COPPER, 0, NORTH, EAST, SOUTH)));
        // Red steel above matches by colour despite the other material, so the bend straightens
        // toward it.
        level.m_46597_(O.m_121945_(UP), pipe(STEEL, 0));
        assertEquals(pipe(COPPER, 0, UP, DOWN), update(bend));
        level.m_46597_(O.m_121945_(NORTH), AllBlocks.FLUID_PIPE.getDefaultState());
        // A blue pipe to the east differs in colour and must not be joined.
        level.m_46597_(O.m_121945_(EAST), COLORED_PIPES.get(COPPER).get(PipeColor.BLUE).get(0).getDefaultState());
        level.m_46597_(O.m_121945_(WEST), AllBlocks.FLUID_PIPE.getDefaultState());
        // West gets a locked TFMG pipe block entity with null type and state, so the plain pipe
        // there must be refused.
        LockablePipeBlockEntity lock = new LockablePipeBlockEntity(null, O.m_121945_(WEST), null);
        lock.locked = true;
        level.m_151523_(lock);
        // Only the red steel pipe above and the plain pipe north are joined; the blue pipe east
        // and the locked pipe west are left out.
        assertEquals(pipe(COPPER, 0, UP, NORTH), update(bend));
        // With a bracket fitted, the pipe keeps its bend even with joinable neighbours.
        bracket().applyBracket(bend);
        assertEquals(bend, update(bend));
    }

    /**
     * Checks TFMG lock detection under changes to the mod list and the datagen property.
     */
    @Test
    void onlyALockedLockablePipeBlockEntityIsLockedAndOnlyWithTfmgOrInADataRun() {
        LockablePipeBlockEntity pipe = new LockablePipeBlockEntity(null, O, null);
        pipe.locked = true;
        // A subclass instance with locked set must still read as unlocked.
        assertFalse(TFMGCompat.isLockedPipe(new LockablePipeBlockEntity(null, O, null) {{ locked = true; }}));
        // Leaves TFMG out of the mod list, after which even a locked pipe reads as unlocked.
        ModList.of(Set.of());
        assertFalse(TFMGCompat.isLockedPipe(pipe));
        // Setting the forge.datagen property makes the locked pipe count again without TFMG.
        System.setProperty("forge.datagen", "true");
        assertTrue(TFMGCompat.isLockedPipe(pipe));
        // Puts the property and mod list back, since both are global and other tests rely on them.
        System.clearProperty("forge.datagen");
        ModList.of(Set.of(TFMGCompat.TFMG_MODID));
    }

    @Test
    void wrenchTakesABracketOffElseMakesGlassAlongThePipeOrTheClickedAxis() {
        // A straight vertical copper pipe with the f_61362_ flag set, which the glass form must
        // keep.
        at(pipe(COPPER, 0, UP, DOWN).m_61124_(f_61362_, true));
        bracket().applyBracket(pipe(COPPER, 0));
        // The first wrench only removes the bracket.
        assertEquals(SUCCESS, wrench(NORTH, null));
        // Wrenching the top face of this vertical pipe is expected to pass.
        assertEquals(PASS, wrench(UP, null));
        // Wrenching north then turns it into a glass pipe on the Y axis that still carries the
        // f_61362_ flag.
        assertEquals(SUCCESS, wrench(NORTH, null));
        assertEquals(pipe(COPPER, 2).m_61124_(f_61365_, Direction.Axis.Y).m_61124_(f_61362_, true), level.m_8055_(O));
        // East's neighbour centre is nearest the click, up's being on the clicked face's axis
        at(pipe(STEEL, 0, NORTH, EAST));
        // The bend open north and east, clicked on top at (0.9, 1, 0.5), becomes glass along X.
        assertEquals(SUCCESS, wrench(UP, new Vec3(0.9, 1, 0.5)));
        assertEquals(pipe(STEEL, 2).m_61124_(f_61365_, Direction.Axis.X), level.m_8055_(O));
    }

    @Test
    void glassPipeWrenchesBackToItsPlainPipeAndGivesThatPipe() {
        // A glass steel pipe along Z with the f_61362_ flag set.
        BlockState glass = at(pipe(STEEL, 2).m_61124_(f_61365_, Direction.Axis.Z).m_61124_(f_61362_, true));
        ItemStack plain = new ItemStack(pipe(STEEL, 0).m_60734_());
        // Both pick-block and the schematic requirement must name the plain pipe.
        assertEquals(plain, glass.m_60734_().getCloneItemStack(glass, null, level, O, null));
        assertEquals(List.of(plain), ((GlassFluidPipeBlock) glass.m_60734_()).getRequiredItems(glass, null).requiredItems());
        // Using a plain pipe item on glass changes nothing.
        assertEquals(PASS, use(plain));
        // The wrench turns glass along Z back into a plain pipe open on the Z sides, north and
        // south, with the flag kept.
        assertEquals(SUCCESS, wrench(UP, null));
        assertEquals(pipe(STEEL, 0, NORTH, SOUTH).m_61124_(f_61362_, true), level.m_8055_(O));
    }

    @Test
    void copperCasingEncasesPipesKeepingTheirSidesAndTheWrenchGivesThePlainPipeBack() {
        // Copper casing on a glass pipe along Z gives an encased pipe whose open sides are north
        // and south.
        at(pipe(COPPER, 2).m_61124_(f_61365_, Direction.Axis.Z));
        assertEquals(SUCCESS, use(AllBlocks.COPPER_CASING.asStack()));
        assertEquals(pipe(COPPER, 1, NORTH, SOUTH), level.m_8055_(O));
        // A plain bend, once encased, keeps its exact open sides.
        BlockState plain = at(pipe(COPPER, 0, NORTH, EAST));
        use(AllBlocks.COPPER_CASING.asStack());
        BlockState encased = level.m_8055_(O);
        assertEquals(pipe(COPPER, 1, NORTH, EAST), encased);
        // The encased block must still carry a bracket behaviour.
        assertNotNull(bracket());
        assertEquals(new ItemStack(plain.m_60734_()), encased.m_60734_().getCloneItemStack(encased, null, level, O, null));
        // The wrench restores exactly the plain bend placed before encasing.
        assertEquals(SUCCESS, wrench(UP, null));
        assertEquals(plain, level.m_8055_(O));
    }

    @Test
    void pipeModelAddsTheAttachmentPartialsOfItsOwnColourAndMaterial() {
        BlockState state = at(pipe(COPPER, 0, UP, DOWN));
        var model = CreateRegistrate.BLOCK_MODELS.get(state.m_60734_());
        // Each quad here names the model it came from. The list is the base pipe model, then for
        // each open side in Direction order (down before up) the rim connector partial followed by
        // the rim partial.
        assertEquals("[pipe_networks:red_pipe, pipe_networks:block/red_pipe/rim_connector/down, pipe_networks:block/red_pipe/rim/down, "
                + "pipe_networks:block/red_pipe/rim_connector/up, pipe_networks:block/red_pipe/rim/up]",
                model.getQuads(state, null, null, model.getModelData(level, O, state, ModelData.EMPTY), null).stream().map(quad -> quad.model()).toList().toString());
    }

    @Test
    void dataRunWritesRecipesTagsLootAndGlassBlockstates(@TempDir Path out) throws Exception {
        // Of TFMG's pipes only steel's is here
        ForgeRegistries.ITEMS.register(new ResourceLocation("tfmg:steel_pipe"), new Item());
        // Runs the bus's data providers into the temporary directory.
        ExampleHost.gatherData(BUS, out);
        assertEquals(128, Files.list(out.resolve("data/minecraft/recipes/pipe_networks")).count());
        // Six output files are joined with whitespace removed and double quotes turned into single
        // quotes, so the fragments below can be matched as plain substrings.
        String written = "";
        for (String file : List.of("data/minecraft/recipes/pipe_networks/red_pipe_from_fluid_pipe", "data/minecraft/recipes/pipe_networks/red_steel_pipe_recolor",
                "data/minecraft/recipes/pipe_networks/red_steel_pipe_from_steel_pipe",
                "data/pipe_networks/tags/items/colored_pipes/steel", "data/pipe_networks/loot_tables/blocks/encased_red_pipe", "assets/pipe_networks/blockstates/glass_red_pipe"))
            written += Files.readString(out.resolve(file + ".json")).replaceAll("\\s", "").replace('"', '\'');
        // Each fragment checks one file: dyeing Create's pipe, recolouring through the steel tag,
        // converting TFMG's steel pipe, the tag's members, the loot entry and the glass
        // blockstate's window model for each axis. The fragment itself is the failure message.
        for (String part : List.of("[{'item':'create:fluid_pipe'},{'item':'minecraft:red_dye'}],'result':{'item':'pipe_networks:red_pipe'}",
                "[{'tag':'pipe_networks:colored_pipes/steel'},{'item':'minecraft:red_dye'}],'result':{'item':'pipe_networks:red_steel_pipe'}",
                "[{'item':'tfmg:steel_pipe'},", "'pipe_networks:red_steel_pipe','pipe_networks:orange_steel_pipe'", "'name':'pipe_networks:red_pipe'",
                "'axis=x':{'model':'pipe_networks:block/red_pipe/window','x':90,'y':90},'axis=y':{'model':'pipe_networks:block/red_pipe/window'},'axis=z'"))
            assertTrue(written.contains(part), part);
    }
}
