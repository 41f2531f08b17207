/*
 * Builds and registers the colored pipe blocks through the mod's Registrate. For each enabled
 * material and each of the sixteen colors it creates a plain, an encased and a glass pipe, and
 * stores them in a table keyed by material and then color. init reads ENABLED_MATERIALS once, so
 * every wanted material must be enabled before it runs. Names, item tags and models are derived
 * from the material and color, with copper treated as the default material.
 */
package io.github.brinoza.pipe_networks.content.pipes;

import com.simibubi.create.AllBlocks;
import com.simibubi.create.AllSpriteShifts;
import com.simibubi.create.content.decoration.encasing.EncasedCTBehaviour;
import com.simibubi.create.content.decoration.encasing.EncasingRegistry;
import com.simibubi.create.foundation.data.BlockStateGen;
import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.data.ModelGen;
import com.simibubi.create.foundation.data.SharedProperties;
import com.simibubi.create.foundation.data.TagGen;
import com.tterrag.registrate.util.entry.BlockEntry;

import io.github.brinoza.pipe_networks.PipeNetworks;
import io.github.brinoza.pipe_networks.base.CPNCreativeTabs;
import io.github.brinoza.pipe_networks.base.CPNRegistrate;
import io.github.brinoza.pipe_networks.registry.CPNTags;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.material.MapColor;
import net.minecraftforge.client.model.generators.ConfiguredModel;

public class ColoredPipes {
    /**
     * Each call sets the main creative tab on the shared Registrate before building an entry; the
     * cast requires PipeNetworks.REGISTRATE to be a CPNRegistrate.
     */
    private static CPNRegistrate registrate() {
        return (CPNRegistrate) PipeNetworks.REGISTRATE.setCreativeTab(CPNCreativeTabs.CPN_MAIN);
    }

    /**
     * Filled only by init. ColoredPipeBlock reads indices 0 and 2 of these lists directly, so a
     * block whose material has no row here has nothing to look up.
     */
    public static final Map<PipeMaterial, Map<PipeColor, List<BlockEntry<? extends Block>>>> COLORED_PIPES= new HashMap<>();

    /**
     * Starts with copper only; other materials must be added through enableMaterial before init.
     */
    public static final Set<PipeMaterial> ENABLED_MATERIALS= EnumSet.of(PipeMaterial.COPPER);
    /**
     * Builds a fresh list for each color, so one material yields sixteen lists and forty-eight
     * registered blocks.
     */
    public static Map<PipeColor, List<BlockEntry<? extends Block>>> genAllPipeEntriesForMaterial(PipeMaterial material) {
        Map<ColoredPipes.PipeColor, List<BlockEntry<? extends Block>>> colored_pipes = new HashMap<>();
        for (ColoredPipes.PipeColor color : ColoredPipes.PipeColor.values()) {
            colored_pipes.put(color, genPipeEntries(material, color));
        }
        return colored_pipes;
    }
    // Entries are stored in the order: plain pipe, encased pipe, glass pipe
    public static List<BlockEntry<? extends Block>> genPipeEntries(PipeMaterial material, PipeColor color) {
        List<BlockEntry<? extends Block>> pipes = new ArrayList<>();
        BlockEntry<ColoredPipeBlock> pipe= genPipeEntry(material, color);
        pipes.add(pipe);
        BlockEntry<EncasedColoredPipeBlock> encased_pipe= genEncasedPipeEntry(material, color, pipe);
        pipes.add(encased_pipe);
        BlockEntry<GlassColoredPipeBlock> glass_pipe= genGlassPipeEntry(material, color, pipe);
        pipes.add(glass_pipe);
        return pipes;
    }
    /**
     * The plain pipe uses the standard pipe blockstate and wraps its model with the colored
     * attachment model. Its item is tagged with the material's colored-pipe tag.
     */
    public static BlockEntry<ColoredPipeBlock> genPipeEntry(PipeMaterial material, PipeColor color) {
        return registrate()
                .block(genPipeName(material, color), p -> new ColoredPipeBlock(p, material, color))
                        .initialProperties(SharedProperties::copperMetal)
                        .transform(TagGen.pickaxeOnly())
                        .blockstate(BlockStateGen.pipe())
                        .onRegister(CreateRegistrate.blockModel(
                                () -> template -> ColoredPipeAttachmentModel.withAO(template, color, material)))
                .item()
                .tag(getTag(material))
                .transform(ModelGen.customItemModel())
                .register();
    }
    /**
     * The encased pipe always uses copper casing, whatever the material. Its casing textures
     * connect on a face only where the pipe's side property for that face is false, meaning no
     * pipe leaves through it. The block drops the plain pipe.
     */
    public static BlockEntry<EncasedColoredPipeBlock> genEncasedPipeEntry(PipeMaterial material, PipeColor color, BlockEntry<ColoredPipeBlock> pipe) {
        return registrate()
                .block("encased_" + genPipeName(material, color), p -> new EncasedColoredPipeBlock(p, AllBlocks.COPPER_CASING::get, material, color))
                .initialProperties(SharedProperties::copperMetal)
                .properties(p -> p.m_60955_().m_284180_(MapColor.f_283907_))
                .transform(TagGen.axeOrPickaxe())
                .blockstate(BlockStateGen.encasedPipe())
                .onRegister(CreateRegistrate.connectedTextures(() -> new EncasedCTBehaviour(AllSpriteShifts.COPPER_CASING)))
                .onRegister(CreateRegistrate.casingConnectivity((block, cc) -> cc.make(block, AllSpriteShifts.COPPER_CASING,
                        (s, f) -> !s.m_61143_(EncasedColoredPipeBlock.FACING_TO_PROPERTY_MAP.get(f)))))
                .onRegister(CreateRegistrate.blockModel(
                        () -> template -> ColoredPipeAttachmentModel.withAO(template, color, material)))
                .loot((p, b) -> p.m_246125_(b, pipe.get()))
                .transform(EncasingRegistry.addVariantTo(pipe))
                .register();
    }
    /**
     * The glass pipe drops the plain pipe and shares one window model for every axis.
     */
    public static BlockEntry<GlassColoredPipeBlock> genGlassPipeEntry(PipeMaterial material, PipeColor color, BlockEntry<ColoredPipeBlock> pipe) {
        return registrate()
                .block("glass_" + genPipeName(material, color), p -> new GlassColoredPipeBlock(p, material, color))
                .initialProperties(SharedProperties::copperMetal)
                .addLayer(() -> RenderType::m_110466_)
                .transform(TagGen.pickaxeOnly())
                .blockstate((ctx, prov) -> prov.getVariantBuilder(ctx.getEntry())
                        .forAllStatesExcept(state -> {
                            // The window model is rotated per axis: Y uses no rotation, X uses 90
                            // degrees on both X and Y, and Z uses 90 degrees on X only. The
                            // property passed last is left out of the variant keys.
                            Direction.Axis axis = state.m_61143_(BlockStateProperties.f_61365_);
                            return ConfiguredModel.builder()
                                    .modelFile(prov.models()
                                            .getExistingFile(prov.modLoc("block/" + genPipeName(material, color) + "/window")))
                                    .uvLock(false)
                                    .rotationX(axis == Direction.Axis.Y ? 0 : 90)
                                    .rotationY(axis == Direction.Axis.X ? 90 : 0)
                                    .build();
                        }, BlockStateProperties.f_61362_))
                .onRegister(CreateRegistrate.blockModel(
                        () -> template -> ColoredPipeAttachmentModel.withAO(template, color, material)))
                .loot((p, b) -> p.m_246125_(b, pipe.get()))
                .register();
    }
    /**
     * Copper leaves the material out of the name. RED with COPPER gives red_pipe, while RED with
     * STEEL gives red_steel_pipe, and the encased and glass entries add their prefix to this.
     */
    public static String genPipeName(PipeMaterial material, ColoredPipes.PipeColor color) {
        if (material != PipeMaterial.COPPER)
            return color.name + "_" + material.name + "_pipe";
        return color.name + "_pipe";
    }

    /**
     * Copper, and any material not matched below, falls through to the copper tag.
     */
    public static TagKey<Item> getTag(PipeMaterial material) {
        if (material== PipeMaterial.STEEL) {
            return CPNTags.Items.STEEL_COLORED_PIPES;
        } else if (material== PipeMaterial.CAST_IRON) {
            return CPNTags.Items.CAST_IRON_COLORED_PIPES;
        } else if (material== PipeMaterial.BRASS) {
            return CPNTags.Items.BRASS_COLORED_PIPES;
        } else if (material== PipeMaterial.PLASTIC) {
            return CPNTags.Items.PLASTIC_COLORED_PIPES;
        } else if (material== PipeMaterial.ALUMINUM) {
            return CPNTags.Items.ALUMINUM_COLORED_PIPES;
        }
        return CPNTags.Items.COPPER_COLORED_PIPES;
    }
    /**
     * Must run before init to have effect; adding a material the set already holds leaves the set
     * unchanged.
     */
    public static void preInit() {
        //Enable materials
        ENABLED_MATERIALS.add(PipeMaterial.COPPER);
    }
    /**
     * Registers blocks only for the materials enabled at this moment; materials enabled afterwards
     * get no blocks.
     */
    public static void init() {
        //First gets all enabled materials then adds their entries
        for (PipeMaterial material : ENABLED_MATERIALS) {
            COLORED_PIPES.put(material, genAllPipeEntriesForMaterial(material));
        }
    }
    public static void enableMaterial(PipeMaterial material) {
        ENABLED_MATERIALS.add(material);
    }

    /**
     * The name is the lowercase prefix used in every registry name and model path.
     */
    public enum PipeColor {
        WHITE("white"),
        LIGHT_GRAY("light_gray"),
        GRAY("gray"),
        BLACK("black"),
        BROWN("brown"),
        RED("red"),
        ORANGE("orange"),
        YELLOW("yellow"),
        LIME("lime"),
        GREEN("green"),
        CYAN("cyan"),
        LIGHT_BLUE("light_blue"),
        BLUE("blue"),
        PURPLE("purple"),
        MAGENTA("magenta"),
        PINK("pink");

        public final String name;

        PipeColor(String name){
            this.name = name;
        }
    }
    /**
     * The name is inserted into registry names for every material except copper.
     */
    public enum PipeMaterial {
        COPPER("copper"),
        STEEL("steel"),
        CAST_IRON("cast_iron"),
        BRASS("brass"),
        PLASTIC("plastic"),
        ALUMINUM("aluminum");

        public final String name;

        PipeMaterial(String name){
            this.name = name;
        }
    }
}
