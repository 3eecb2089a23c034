/*
 * Gesture state for one item. It records the item's id, two points passed in as position and size,
 * and a visible flag fixed at construction. Only selected can change, and it starts as false.
 */
package image.editor;

import editor.EPoint;
import kotlin.jvm.internal.Intrinsics;

public final class LayerItem implements GestureState {
    public final String itemId;
    public final EPoint first;
    public final EPoint second;
    public boolean selected;
    public final boolean visible;

    public LayerItem(String id, EPoint position, EPoint size, boolean visible) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.itemId = id;
        this.first = position;
        this.second = size;
        this.selected = false;
        this.visible = visible;
    }
}
