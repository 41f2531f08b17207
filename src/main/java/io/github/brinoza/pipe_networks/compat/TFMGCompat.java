/*
 * Optional integration with the TFMG mod. It decides whether TFMG support is active, enables five
 * extra colored pipe materials, reads a lock flag from TFMG pipe block entities by reflection, and
 * writes dyeing recipes. isLockedPipe and addRecipes check isLoaded themselves; register does not,
 * and PipeNetworks calls it only after isLoaded returns true. Because isLoaded is also true during
 * data generation, recolor recipes for all five materials are produced even without TFMG, and only
 * the recipes that need TFMG's own items are skipped.
 */
package io.github.brinoza.pipe_networks.compat;

import com.tterrag.registrate.providers.RegistrateRecipeProvider;

import io.github.brinoza.pipe_networks.PipeNetworks;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.PipeColor;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes.PipeMaterial;
import io.github.brinoza.pipe_networks.registry.CPNTags;

import java.util.Objects;
import java.util.function.Consumer;

import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.registries.ForgeRegistries;

public class TFMGCompat {
    /**
     * Mod id checked through ModList, and also the namespace used to look up TFMG's plain pipe
     * items.
     */
    public static final String TFMG_MODID = "tfmg";

    public static boolean isLoaded() {
        // True when TFMG is installed or when datagen runs, so generated data holds TFMG content
        // even if the datagen run has no TFMG.
        return ModList.get().isLoaded(TFMG_MODID) || isDataGenEnvironment();
    }

    private static boolean isDataGenEnvironment() {
        // Check if we're being run from datagen
        return System.getProperty("forge.datagen") != null;
    }

    /**
     * Reports whether a TFMG pipe is locked with no compile-time dependency on TFMG. It returns
     * false for null, when TFMG support is off, for any other block entity class, and when the
     * reflective lookup throws ReflectiveOperationException.
     */
    public static boolean isLockedPipe(BlockEntity blockEntity) {
        if (blockEntity == null || !isLoaded()) {
            return false;
        }

        try {
            // Matches on the simple class name only, so a class with this name in any package
            // passes.
            if (!blockEntity.getClass().getSimpleName().equals("LockablePipeBlockEntity"))
                return false;

            // Get the 'locked' field
            java.lang.reflect.Field lockedField = blockEntity.getClass().getField("locked");

            // getField sees only public fields, inherited ones included. A missing or non-public
            // locked field throws NoSuchFieldException, which the catch below turns into false.
            return lockedField.getBoolean(blockEntity);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    /**
     * Called from the mod constructor between ColoredPipes.preInit and ColoredPipes.init. It
     * enables the materials whatever isLoaded returns, so the isLoaded check stays with the
     * caller.
     */
    public static void register() {
        // Enable additional pipe materials from TFMG
        ColoredPipes.enableMaterial(PipeMaterial.STEEL);
        ColoredPipes.enableMaterial(PipeMaterial.CAST_IRON);
        ColoredPipes.enableMaterial(PipeMaterial.BRASS);
        ColoredPipes.enableMaterial(PipeMaterial.PLASTIC);
        ColoredPipes.enableMaterial(PipeMaterial.ALUMINUM);
    }

    /**
     * Each enabled TFMG material gets two shapeless recipes per color. One turns the plain TFMG
     * pipe, when registered, plus a dye into the colored pipe, and one recolors any pipe in that
     * material's colored tag. Recipe ids are "pipe_networks/<color>_<material>_pipe_from_<material>_pipe"
     * and "pipe_networks/<color>_<material>_pipe_recolor".
     */
    public static void addRecipes(Consumer<FinishedRecipe> consumer) {
        // Outside TFMG and datagen, no recipes are written at all.
        if (!isLoaded()) return;
        
        // Each of the five material blocks follows the same pattern. For every color entry, the
        // first variant in the list is the recipe result, and getDyeItem supplies the dye.
        ColoredPipes.COLORED_PIPES.get(PipeMaterial.STEEL).forEach((color, pipeVariants) -> {
            // Only index 0 of each variant list becomes a result here; other variants are never
            // produced by these recipes.
            Block resultPipe = pipeVariants.get(0).get();
            Item dye = getDyeItem(color);

            // The plain-pipe recipe is written only if TFMG's steel_pipe item is registered, which
            // keeps the requireNonNull calls below from failing. In a datagen run without TFMG,
            // this recipe is skipped and only the recolor recipe is written.
            if (ForgeRegistries.ITEMS.containsKey(ResourceLocation.fromNamespaceAndPath(TFMG_MODID, "steel_pipe")))
                ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                        .m_126209_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "steel_pipe"))))
                        .m_126209_(dye)
                        .m_126132_("has_steel_pipe", RegistrateRecipeProvider.m_125977_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "steel_pipe")))))
                        .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_steel_pipe_from_steel_pipe");

            // The recolor recipe needs no TFMG item: it takes any item tagged STEEL_COLORED_PIPES
            // plus the dye, so it is written for every color whenever this method gets past
            // isLoaded.
            ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                    .m_206419_(CPNTags.Items.STEEL_COLORED_PIPES)
                    .m_126209_(dye)
                    .m_126132_("has_colored_steel_pipe", RegistrateRecipeProvider.m_206406_(CPNTags.Items.STEEL_COLORED_PIPES))
                    .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_steel_pipe_recolor");
        });

        // Same two recipes as for steel, keyed on TFMG's cast_iron_pipe item and the
        // CAST_IRON_COLORED_PIPES tag.
        ColoredPipes.COLORED_PIPES.get(PipeMaterial.CAST_IRON).forEach((color, pipeVariants) -> {
            Block resultPipe = pipeVariants.get(0).get();
            Item dye = getDyeItem(color);

            // Skipped when cast_iron_pipe is not in the item registry; the recolor recipe below is
            // written regardless.
            if (ForgeRegistries.ITEMS.containsKey(ResourceLocation.fromNamespaceAndPath(TFMG_MODID, "cast_iron_pipe")))
                ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                        .m_126209_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "cast_iron_pipe"))))
                        .m_126209_(dye)
                        .m_126132_("has_cast_iron_pipe", RegistrateRecipeProvider.m_125977_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "cast_iron_pipe")))))
                        .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_cast_iron_pipe_from_cast_iron_pipe");

            ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                    .m_206419_(CPNTags.Items.CAST_IRON_COLORED_PIPES)
                    .m_126209_(dye)
                    .m_126132_("has_colored_cast_iron_pipe", RegistrateRecipeProvider.m_206406_(CPNTags.Items.CAST_IRON_COLORED_PIPES))
                    .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_cast_iron_pipe_recolor");
        });

        // Same two recipes as for steel, keyed on TFMG's brass_pipe item and the
        // BRASS_COLORED_PIPES tag.
        ColoredPipes.COLORED_PIPES.get(PipeMaterial.BRASS).forEach((color, pipeVariants) -> {
            Block resultPipe = pipeVariants.get(0).get();
            Item dye = getDyeItem(color);

            if (ForgeRegistries.ITEMS.containsKey(ResourceLocation.fromNamespaceAndPath(TFMG_MODID, "brass_pipe")))
                ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                        .m_126209_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "brass_pipe"))))
                        .m_126209_(dye)
                        .m_126132_("has_brass_pipe", RegistrateRecipeProvider.m_125977_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "brass_pipe")))))
                        .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_brass_pipe_from_brass_pipe");

            ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                    .m_206419_(CPNTags.Items.BRASS_COLORED_PIPES)
                    .m_126209_(dye)
                    .m_126132_("has_colored_brass_pipe", RegistrateRecipeProvider.m_206406_(CPNTags.Items.BRASS_COLORED_PIPES))
                    .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_brass_pipe_recolor");
        });

        // Same two recipes as for steel, keyed on TFMG's plastic_pipe item and the
        // PLASTIC_COLORED_PIPES tag.
        ColoredPipes.COLORED_PIPES.get(PipeMaterial.PLASTIC).forEach((color, pipeVariants) -> {
            Block resultPipe = pipeVariants.get(0).get();
            Item dye = getDyeItem(color);

            if (ForgeRegistries.ITEMS.containsKey(ResourceLocation.fromNamespaceAndPath(TFMG_MODID, "plastic_pipe")))
                ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                        .m_126209_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "plastic_pipe"))))
                        .m_126209_(dye)
                        .m_126132_("has_plastic_pipe", RegistrateRecipeProvider.m_125977_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "plastic_pipe")))))
                        .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_plastic_pipe_from_plastic_pipe");

            ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                    .m_206419_(CPNTags.Items.PLASTIC_COLORED_PIPES)
                    .m_126209_(dye)
                    .m_126132_("has_colored_plastic_pipe", RegistrateRecipeProvider.m_206406_(CPNTags.Items.PLASTIC_COLORED_PIPES))
                    .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_plastic_pipe_recolor");
        });

        // Same two recipes as for steel, keyed on TFMG's aluminum_pipe item and the
        // ALUMINUM_COLORED_PIPES tag.
        ColoredPipes.COLORED_PIPES.get(PipeMaterial.ALUMINUM).forEach((color, pipeVariants) -> {
            Block resultPipe = pipeVariants.get(0).get();
            Item dye = getDyeItem(color);

            if (ForgeRegistries.ITEMS.containsKey(ResourceLocation.fromNamespaceAndPath(TFMG_MODID, "aluminum_pipe")))
                ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                        .m_126209_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "aluminum_pipe"))))
                        .m_126209_(dye)
                        .m_126132_("has_aluminum_pipe", RegistrateRecipeProvider.m_125977_(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(ResourceLocation.fromNamespaceAndPath(TFMGCompat.TFMG_MODID, "aluminum_pipe")))))
                        .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_aluminum_pipe_from_aluminum_pipe");

            ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                    .m_206419_(CPNTags.Items.ALUMINUM_COLORED_PIPES)
                    .m_126209_(dye)
                    .m_126132_("has_colored_aluminum_pipe", RegistrateRecipeProvider.m_206406_(CPNTags.Items.ALUMINUM_COLORED_PIPES))
                    .m_176500_(consumer, PipeNetworks.MODID + "/" + color.name + "_aluminum_pipe_recolor");
        });
    }

    /**
     * Maps each of the sixteen PipeColor constants to one Items constant. The switch has no
     * default branch, so it compiles only while every PipeColor constant has a case.
     */
    private static Item getDyeItem(PipeColor color) {
        return switch (color) {
            case WHITE -> Items.f_42535_;
            case LIGHT_GRAY -> Items.f_42491_;
            case GRAY -> Items.f_42490_;
            case BLACK -> Items.f_42498_;
            case BROWN -> Items.f_42495_;
            case RED -> Items.f_42497_;
            case ORANGE -> Items.f_42536_;
            case YELLOW -> Items.f_42539_;
            case LIME -> Items.f_42540_;
            case GREEN -> Items.f_42496_;
            case CYAN -> Items.f_42492_;
            case LIGHT_BLUE -> Items.f_42538_;
            case BLUE -> Items.f_42494_;
            case PURPLE -> Items.f_42493_;
            case MAGENTA -> Items.f_42537_;
            case PINK -> Items.f_42489_;
        };
    }
}
