/*
 * Turns a source list and a per-item function into a function from an index to a result, with mode
 * choosing how the item is read and what is returned. Callers must pass a Number index inside the
 * list's bounds.
 */
package app.sticker.shape;

import app.ui6.ClosureDispatcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedMapper implements Function1 {
    public final int mode;
    public final Function1 transform;
    public final List source;

    public IndexedMapper(int mode, List source, Function1 transform) {
        this.mode = mode;
        this.transform = transform;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        // Maps an index to the transformed item; mode 2 always yields the "tile" content type
        switch (this.mode) {
            case 0: {
                // Modes 0 to 2 require transform to be a ClosureDispatcher, otherwise the cast
                // throws ClassCastException.
                int i = ((Number) p1).intValue();
                Object itemValue = this.source.get(i);
                return ((ClosureDispatcher) this.transform).invoke(itemValue);
            }
            case 1: {
                int i = ((Number) p1).intValue();
                // Mode 1 reads the same item as mode 0 but requires source to be an ArrayList.
                Object itemValue = ((ArrayList) this.source).get(i);
                return ((ClosureDispatcher) this.transform).invoke(itemValue);
            }
            case 2: {
                int i = ((Number) p1).intValue();
                ((ClosureDispatcher) this.transform).invoke(((ArrayList) this.source).get(i));
                return "tile";
            }
            default: {
                // Any other mode calls transform through the plain Function1 interface, with no
                // ClosureDispatcher requirement.
                int i = ((Number) p1).intValue();
                Object itemValue = this.source.get(i);
                return this.transform.invoke(itemValue);
            }
        }
    }
}
