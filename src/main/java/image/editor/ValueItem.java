package image.editor;

import editor.EPoint;

/**
 * selected always starts false. target is fixed at construction.
 */
public final class ValueItem implements GestureState {
    public final EPoint target;
    public boolean selected;

    public ValueItem(EPoint target) {
        this.target = target;
        this.selected = false;
    }
}
