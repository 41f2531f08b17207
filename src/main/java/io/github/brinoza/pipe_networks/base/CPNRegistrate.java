/*
 * Registrate for the mod namespace that gives every item Create's standard tooltip palette. The
 * protected constructor forces creation through create, and the cast narrows the chained setter's
 * result back to this type.
 */
package io.github.brinoza.pipe_networks.base;

import com.simibubi.create.foundation.data.CreateRegistrate;
import com.simibubi.create.foundation.item.ItemDescription;
import com.simibubi.create.foundation.item.TooltipHelper;

import io.github.brinoza.pipe_networks.PipeNetworks;

public class CPNRegistrate extends CreateRegistrate {
    protected CPNRegistrate() {
        super(PipeNetworks.MODID);
    }

    public static CPNRegistrate create() {
        return (CPNRegistrate) new CPNRegistrate()
                .setTooltipModifierFactory(item -> new ItemDescription.Modifier(item, TooltipHelper.Palette.STANDARD_CREATE));
    }
}
