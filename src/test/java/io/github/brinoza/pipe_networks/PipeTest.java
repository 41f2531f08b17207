package io.github.brinoza.pipe_networks;

import static io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.PipeColor.*;
import static io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.PipeMaterial.*;
import static net.minecraft.core.Direction.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.level.block.state.properties.BlockStateProperties.f_61362_;
import static org.junit.jupiter.api.Assertions.*;

import com.drmangotea.tfmg.content.decoration.pipes.LockablePipeBlockEntity;
import com.simibubi.create.AllBlocks;
import com.simibubi.create.content.decoration.bracket.BracketedBlockEntityBehaviour;
import com.simibubi.create.content.equipment.wrench.IWrenchable;
import com.simibubi.create.content.fluids.pipes.*;
import com.simibubi.create.foundation.blockEntity.behaviour.BlockEntityBehaviour;
import com.simibubi.create.foundation.data.CreateRegistrate;

import host.ExampleHost;
import io.github.brinoza.pipe_networks.compat.TFMGCompat;
import io.github.brinoza.pipe_networks.content.pipes.*;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.*;

import java.nio.file.*;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.model.data.ModelData;
import net.minecraftforge.eventbus.api.IEventBus;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The mod as the example host loads it with TFMG, its pipes in a level as the game places them.
 */
class PipeTest {
    static final IEventBus BUS = ExampleHost.load("create", PipeNetworks.MODID, TFMGCompat.TFMG_MODID);
    static final BlockPos O = new BlockPos(0, 0, 0);
    final Level level = new Level(false);

    static BlockState pipe(PipeMaterial material, PipeColor color, int form, Direction... open) {
        BlockState state = ColoredPipes.COLORED_PIPES.get(material).get(color).get(form).getDefaultState();
        for (Direction side : open)
            state = state.m_61124_(FluidPipeBlock.f_55154_.get(side), true);
        return state;
    }

    static BlockState glass(PipeMaterial material, Direction.Axis axis) {
        return pipe(material, RED, 2).m_61124_(GlassFluidPipeBlock.f_55923_, axis);
    }

    BlockState place(BlockState state) {
        level.m_46597_(O, state);
        return state;
    }

    BlockState update(BlockState state) {
        return ((ColoredPipeBlock) state.m_60734_()).updateBlockState(state, UP, null, level, O);
    }

    InteractionResult wrench(Direction face, Vec3 click) {
        return ((IWrenchable) level.m_8055_(O).m_60734_()).onWrenched(level.m_8055_(O), new UseOnContext(level, null, O, face, click));
    }

    InteractionResult use(ItemStack held) {
        return level.m_8055_(O).m_60734_().m_6227_(level.m_8055_(O), level, O, new Player(held), InteractionHand.MAIN_HAND, null);
    }

    BracketedBlockEntityBehaviour bracket() {
        return BlockEntityBehaviour.get(level, O, BracketedBlockEntityBehaviour.TYPE);
    }

    @Test
    void loadsTheFiveTfmgMaterialsToo() {
        assertEquals(EnumSet.allOf(PipeMaterial.class), ColoredPipes.COLORED_PIPES.keySet());
        assertEquals("glass_red_cast_iron_pipe", ColoredPipes.COLORED_PIPES.get(CAST_IRON).get(RED).get(2).getId().f_135805_());
    }

    @Test
    void pipesJoinTheirColourInAnyMaterialAndPlainPipesButNotOtherColoursOrLockedPipes() {
        level.m_46597_(O.m_121945_(UP), pipe(STEEL, RED, 0));
        level.m_46597_(O.m_121945_(NORTH), AllBlocks.FLUID_PIPE.getDefaultState());
        level.m_46597_(O.m_121945_(EAST), pipe(COPPER, BLUE, 0));
        level.m_46597_(O.m_121945_(WEST), AllBlocks.FLUID_PIPE.getDefaultState());
        LockablePipeBlockEntity lock = new LockablePipeBlockEntity(null, O.m_121945_(WEST), null);
        lock.locked = true;
        level.m_151523_(lock);
        assertEquals(pipe(COPPER, RED, 0, UP, NORTH), update(place(pipe(COPPER, RED, 0))));
    }

    @Test
    void aLoneSideOpensItsOppositeABracketKeepsTheShapeAndAClosedPipeKeepsTwoSidesOrStraightens() {
        BlockState bend = place(pipe(COPPER, RED, 0, NORTH, EAST));
        assertEquals(bend, update(bend));
        assertEquals(pipe(COPPER, RED, 0, UP, DOWN), update(pipe(COPPER, RED, 0, NORTH, EAST, SOUTH)));
        level.m_46597_(O.m_121945_(EAST), pipe(COPPER, RED, 0));
        assertEquals(pipe(COPPER, RED, 0, EAST, WEST), update(bend));
        bracket().applyBracket(bend);
        assertEquals(bend, update(bend));
    }

    @Test
    void onlyALockedLockablePipeBlockEntityIsLocked() {
        LockablePipeBlockEntity pipe = new LockablePipeBlockEntity(null, O, null);
        assertFalse(TFMGCompat.isLockedPipe(pipe));
        pipe.locked = true;
        assertTrue(TFMGCompat.isLockedPipe(pipe));
        assertFalse(TFMGCompat.isLockedPipe(new LockablePipeBlockEntity(null, O, null) {{ locked = true; }}));
    }

    @Test
    void wrenchTakesABracketOffElseMakesGlassAlongThePipeOrTheClickedAxis() {
        place(pipe(COPPER, RED, 0, UP, DOWN).m_61124_(f_61362_, true));
        bracket().applyBracket(AllBlocks.COPPER_CASING.getDefaultState());
        assertEquals(SUCCESS, wrench(NORTH, null));
        assertEquals(PASS, wrench(UP, null));
        assertEquals(SUCCESS, wrench(NORTH, null));
        assertEquals(glass(COPPER, Direction.Axis.Y).m_61124_(f_61362_, true), level.m_8055_(O));
        // East's neighbour centre is the nearest to the click but up's, which lies on the clicked face's axis
        place(pipe(STEEL, RED, 0, NORTH, EAST));
        assertEquals(SUCCESS, wrench(UP, new Vec3(0.9, 1, 0.5)));
        assertEquals(glass(STEEL, Direction.Axis.X), level.m_8055_(O));
    }

    @Test
    void glassPipeWrenchesBackToItsPlainPipeAndGivesThatPipe() {
        BlockState glass = place(glass(STEEL, Direction.Axis.Z).m_61124_(f_61362_, true));
        ItemStack plain = ColoredPipes.COLORED_PIPES.get(STEEL).get(RED).get(0).asStack();
        assertEquals(plain, glass.m_60734_().getCloneItemStack(glass, null, level, O, null));
        assertEquals(List.of(plain), ((GlassFluidPipeBlock) glass.m_60734_()).getRequiredItems(glass, null).requiredItems());
        assertEquals(PASS, use(new ItemStack(Items.f_42497_)));
        assertEquals(SUCCESS, wrench(UP, null));
        assertEquals(pipe(STEEL, RED, 0, NORTH, SOUTH).m_61124_(f_61362_, true), level.m_8055_(O));
    }

    @Test
    void copperCasingEncasesPipesKeepingTheirSidesAndTheWrenchGivesThePlainPipeBack() {
        place(glass(COPPER, Direction.Axis.Z));
        assertEquals(SUCCESS, use(AllBlocks.COPPER_CASING.asStack()));
        assertEquals(pipe(COPPER, RED, 1, NORTH, SOUTH), level.m_8055_(O));
        BlockState plain = place(pipe(COPPER, RED, 0, NORTH, EAST));
        assertEquals(SUCCESS, use(AllBlocks.COPPER_CASING.asStack()));
        BlockState encased = level.m_8055_(O);
        assertEquals(pipe(COPPER, RED, 1, NORTH, EAST), encased);
        assertInstanceOf(FluidPipeBlockEntity.class, level.m_7702_(O));
        assertEquals(new ItemStack(plain.m_60734_()), encased.m_60734_().getCloneItemStack(encased, null, level, O, null));
        assertEquals(SUCCESS, wrench(UP, null));
        assertEquals(plain, level.m_8055_(O));
    }

    @Test
    void pipeModelAddsTheAttachmentPartialsOfItsOwnColourAndMaterial() {
        BlockState state = place(pipe(COPPER, RED, 0, UP, DOWN));
        var model = CreateRegistrate.BLOCK_MODELS.get(state.m_60734_());
        assertEquals("[pipe_networks:red_pipe, pipe_networks:block/red_pipe/rim_connector/down, pipe_networks:block/red_pipe/rim/down, "
                + "pipe_networks:block/red_pipe/rim_connector/up, pipe_networks:block/red_pipe/rim/up]",
                model.getQuads(state, null, null, model.getModelData(level, O, state, ModelData.EMPTY), null).stream().map(quad -> quad.model()).toList().toString());
    }

    @Test
    void dataRunWritesRecipesTagsLootAndGlassBlockstates(@TempDir Path out) throws Exception {
        ExampleHost.gatherData(BUS, out);
        assertEquals(192, Files.list(out.resolve("data/minecraft/recipes/pipe_networks")).count());
        String recipes = Files.readString(out.resolve("data/minecraft/recipes/pipe_networks/red_pipe_from_fluid_pipe.json"))
                + Files.readString(out.resolve("data/minecraft/recipes/pipe_networks/red_steel_pipe_recolor.json"));
        for (String part : List.of("create:fluid_pipe", "minecraft:red_dye", "pipe_networks:red_pipe\"", "pipe_networks:colored_pipes/steel", "pipe_networks:red_steel_pipe\""))
            assertTrue(recipes.contains(part), part);
        assertTrue(Files.readString(out.resolve("data/pipe_networks/tags/items/colored_pipes/steel.json")).contains("pipe_networks:red_steel_pipe"));
        assertTrue(Files.readString(out.resolve("data/pipe_networks/loot_tables/blocks/encased_red_pipe.json")).contains("\"pipe_networks:red_pipe\""));
        assertEquals("{\"variants\":{\"axis=x\":{\"model\":\"pipe_networks:block/red_pipe/window\",\"x\":90,\"y\":90},\"axis=y\":{\"model\":"
                + "\"pipe_networks:block/red_pipe/window\"},\"axis=z\":{\"model\":\"pipe_networks:block/red_pipe/window\",\"x\":90}}}",
                Files.readString(out.resolve("assets/pipe_networks/blockstates/glass_red_pipe.json")).replaceAll("\\s", ""));
    }
}
