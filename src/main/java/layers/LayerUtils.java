package layers;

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
}
