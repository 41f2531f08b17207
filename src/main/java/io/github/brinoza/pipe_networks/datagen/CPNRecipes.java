/*
 * Generates shapeless crafting recipes for coloured copper pipes during data generation. It also
 * adds recipes from TFMGCompat when that compat reports it is loaded. For each colour in the
 * copper entry of COLORED_PIPES, the index 0 block is the result and getDyeItem picks the dye.
 * Each colour gets two recipes: one dyes a plain Create fluid pipe, and one recolours any item in
 * the copper coloured pipes tag.
 */
package io.github.brinoza.pipe_networks.datagen;

import com.simibubi.create.AllBlocks;

import io.github.brinoza.pipe_networks.compat.TFMGCompat;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes;
import io.github.brinoza.pipe_networks.registry.CPNTags;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.crafting.conditions.IConditionBuilder;

import org.jetbrains.annotations.NotNull;

public class CPNRecipes extends RecipeProvider implements IConditionBuilder {

    public CPNRecipes(PackOutput output) {
        super(output);
    }

    @Override
    protected void m_245200_(@NotNull Consumer<FinishedRecipe> consumer) {
        // Compat recipes are only emitted when the compat mod is present, so the generated data
        // does not reference its items otherwise.
        if (TFMGCompat.isLoaded()) TFMGCompat.addRecipes(consumer);

        // Only the copper material is covered here; other materials get no dye recipes from this
        // loop.
        ColoredPipes.COLORED_PIPES.get(ColoredPipes.PipeMaterial.COPPER).forEach((color, pipeVariants) -> {
            // Index 0 is the plain coloured pipe, not the encased or glass variant.
            Block resultPipe = pipeVariants.get(0).get();
            Item dye = getDyeItem(color);

            // 1. Craft from Fluid Pipe + Dye
            ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                    .m_126209_(AllBlocks.FLUID_PIPE.get())
                    .m_126209_(dye)
                    .m_126132_("has_fluid_pipe", m_125977_(AllBlocks.FLUID_PIPE.get()))
                    .m_176500_(consumer, "pipe_networks/" + color.name + "_pipe_from_fluid_pipe");

            // 2. Recolor from existing colored pipe (uses tag)
            ShapelessRecipeBuilder.m_246517_(RecipeCategory.MISC, resultPipe, 1)
                    .m_206419_(CPNTags.Items.COPPER_COLORED_PIPES)
                    .m_126209_(dye)
                    .m_126132_("has_colored_pipe", m_206406_(CPNTags.Items.COPPER_COLORED_PIPES))
                    .m_176500_(consumer, "pipe_networks/" + color.name + "_pipe_recolor");
        });
    }

    /**
     * The switch expression has no default, so it must name every PipeColor constant; adding a
     * colour without a case here fails to compile.
     */
    private Item getDyeItem(ColoredPipes.PipeColor color) {
        return switch (color) {
            case WHITE ->
                    Items.f_42535_;
            case LIGHT_GRAY ->
                    Items.f_42491_;
            case GRAY ->
                    Items.f_42490_;
            case BLACK ->
                    Items.f_42498_;
            case BROWN ->
                    Items.f_42495_;
            case RED ->
                    Items.f_42497_;
            case ORANGE ->
                    Items.f_42536_;
            case YELLOW ->
                    Items.f_42539_;
            case LIME ->
                    Items.f_42540_;
            case GREEN ->
                    Items.f_42496_;
            case CYAN ->
                    Items.f_42492_;
            case LIGHT_BLUE ->
                    Items.f_42538_;
            case BLUE ->
                    Items.f_42494_;
            case PURPLE ->
                    Items.f_42493_;
            case MAGENTA ->
                    Items.f_42537_;
            case PINK ->
                    Items.f_42489_;
        };
    }
}
