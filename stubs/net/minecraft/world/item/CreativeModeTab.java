// Stand-in: Minecraft's CreativeModeTab, its own builder here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTab {
    public final List<ResourceLocation> tabsBefore = new ArrayList<>();
    public Component title;
    public Supplier<ItemStack> icon;

    public static CreativeModeTab builder() {
        return new CreativeModeTab();
    }

    public CreativeModeTab withTabsBefore(ResourceLocation... tabs) {
        tabsBefore.addAll(List.of(tabs));
        return this;
    }

    public CreativeModeTab m_257941_(Component title) {
        this.title = title;
        return this;
    }

    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) {
        this.icon = icon;
        return this;
    }

    public CreativeModeTab m_257652_() {
        return this;
    }
}
