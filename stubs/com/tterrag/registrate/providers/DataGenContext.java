// Stand-in: Registrate's DataGenContext.
package com.tterrag.registrate.providers;

import java.util.function.Supplier;

public record DataGenContext<R, E extends R>(Supplier<E> entry) {
    public E getEntry() {
        return entry.get();
    }
}
