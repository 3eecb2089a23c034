/*
 * Holds one finished stroke as an immutable record: the width it was drawn with, the brush that
 * paints it, and the geometry it follows.
 */
package image.editor;

import androidx.compose.ui.graphics.Brush;
import app.chat.sync.ClearSelectionReference;

public final class DrawnStroke {
    public final float width;
    public final Brush brush;
    public final ClearSelectionReference geometry;

    public DrawnStroke(float width, Brush brush, ClearSelectionReference geometry) {
        this.width = width;
        this.brush = brush;
        this.geometry = geometry;
    }
}
