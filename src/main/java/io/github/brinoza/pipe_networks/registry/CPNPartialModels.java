/*
 * Builds one Flywheel partial model for every pipe material and colour, attachment component and
 * direction, and keeps them in PIPE_ATTACHMENTS for ColoredPipeAttachmentModel to draw. init walks
 * ColoredPipes.COLORED_PIPES, so only the material and colour pairs present there at that moment
 * get partials.
 */
package io.github.brinoza.pipe_networks.registry;

import com.jozufozu.flywheel.core.PartialModel;
import com.simibubi.create.content.fluids.FluidTransportBehaviour.AttachmentTypes.ComponentPartials;
import com.simibubi.create.foundation.utility.Iterate;

import io.github.brinoza.pipe_networks.PipeNetworks;
import io.github.brinoza.pipe_networks.content.pipes.ColoredPipes;
import io.github.brinoza.pipe_networks.content.pipes.PipeKey;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.minecraft.core.Direction;

public class CPNPartialModels {

    /**
     * Nested as pipe key, then component, then direction; each key holds every ComponentPartials
     * value for all six directions.
     */
    public static final Map<PipeKey, Map<ComponentPartials, Map<Direction, PartialModel>>> PIPE_ATTACHMENTS = new HashMap<>();

    /**
     * Must run after ColoredPipes.init, whose materials and colours get partials.
     */
    public static void init() {
        ColoredPipes.COLORED_PIPES.forEach((material, colors) -> colors.keySet().forEach(color -> {
            Map<ComponentPartials, Map<Direction, PartialModel>> parts = new EnumMap<>(ComponentPartials.class);
            for (ComponentPartials part : ComponentPartials.values()) {
                Map<Direction, PartialModel> sides = new EnumMap<>(Direction.class);
                // The location is block/<pipe name>/<component in lower case>/<direction name>;
                // for example, red copper's RIM on UP gives block/red_pipe/rim/up, as the model
                // test expects.
                for (Direction d : Iterate.directions)
                    sides.put(d, new PartialModel(PipeNetworks.asResource("block/" + ColoredPipes.genPipeName(material, color) + "/"
                            + part.name().toLowerCase(Locale.ROOT) + "/" + d.m_7912_())));
                parts.put(part, sides);
            }
            // Running init again replaces each key's map with fresh partials.
            PIPE_ATTACHMENTS.put(new PipeKey(material, color), parts);
        }));
    }
}
