// Stand-in: Create's TransparentStraightPipeRenderer: nothing draws here.
package com.simibubi.create.content.fluids.pipes;

public class TransparentStraightPipeRenderer {
    public TransparentStraightPipeRenderer(Object context) {
    }
}
