/*
 * Maps an index to an element of the list by calling items.get(index) for either kind, then
 * returns null. An out-of-range index throws IndexOutOfBoundsException, and any valid index yields
 * null.
 */
package app.whisper2;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class IndexAccessor implements Function1 {
    public final int kind;
    public final ArrayList items;

    public IndexAccessor(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 0:
                {
                    int position = ((Number) index).intValue();
                    items.get(position);
                    break;
                }
            default:
                {
                    int position = ((Number) index).intValue();
                    items.get(position);
                    break;
                }
        }
        return null;
    }
}
