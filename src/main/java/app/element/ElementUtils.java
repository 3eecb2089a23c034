package app.element;

import editor.EPoint;
import editor.EmojiLayer;
import editor.Layer;
import editor.TextLayer;

/**
 * What the editor's stage asks of a layer: text and emoji layers are placed at a centre point and
 * can be selected, moved, scaled and turned; strokes and masks cannot.
 */
public final class ElementUtils {
    private ElementUtils() {
    }

    public static boolean isTransformable(Layer layer) {
        return layer instanceof TextLayer || layer instanceof EmojiLayer;
    }

    /** A layer the stage can pick by touch: the same layers that can be moved. */
    public static boolean isSelectable(Layer layer) {
        return isTransformable(layer);
    }

    /** The layer's centre in document coordinates, or null for a layer without one. */
    public static EPoint centerOf(Layer layer) {
        if (layer instanceof TextLayer) {
            TextLayer text = (TextLayer) layer;
            return new EPoint(text.getPosX(), text.getPosY());
        }
        if (layer instanceof EmojiLayer) {
            EmojiLayer emoji = (EmojiLayer) layer;
            return new EPoint(emoji.getPosX(), emoji.getPosY());
        }
        return null;
    }
}
