/*
 * Gesture state for one item. It keeps the id, the list of points exactly as passed in (not
 * copied), and a target point that can be replaced.
 */
package image.editor;

import editor.EPoint;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ListItem implements GestureState {
    public final String itemId;
    public final ArrayList<EPoint> points;
    public EPoint target;

    public ListItem(String id, ArrayList points, EPoint target) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.itemId = id;
        this.points = points;
        this.target = target;
    }
}
