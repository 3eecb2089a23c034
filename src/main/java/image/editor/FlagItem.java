/*
 * Gesture state that holds a single mutable enabled flag, which is false until set.
 */
package image.editor;

public final class FlagItem implements GestureState {
    public boolean enabled;
}
