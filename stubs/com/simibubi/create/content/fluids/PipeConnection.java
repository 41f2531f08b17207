// Stand-in: Create's PipeConnection.
package com.simibubi.create.content.fluids;

public interface PipeConnection {
    boolean hasFlow();
}
