package layers;

import editor.EPoint;
import editor.EmojiLayer;
import editor.Layer;
import editor.TextLayer;

/** Which layers the item panel acts on: the placed texts and stickers (strokes and masks are not items). */
public final class LayerUtils {
    private LayerUtils() {
    }

    public static boolean isEditable(Layer layer) {
        return layer instanceof TextLayer || layer instanceof EmojiLayer;
    }

    /** An item's anchor (its centre) in document coordinates; strokes and masks have none. */
    public static EPoint centerOf(Layer layer) {
        if (layer instanceof TextLayer) {
            return new EPoint(((TextLayer) layer).getPosX(), ((TextLayer) layer).getPosY());
        }
        if (layer instanceof EmojiLayer) {
            return new EPoint(((EmojiLayer) layer).getPosX(), ((EmojiLayer) layer).getPosY());
        }
        return null;
    }
}
