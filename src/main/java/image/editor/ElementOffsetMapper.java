package image.editor;

import editor.EPoint;
import editor.EmojiLayer;
import editor.Layer;
import editor.TextLayer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/* Moves a text or emoji layer relative to the gesture position and applies the given sizes; other layers pass through unchanged. */
public final class ElementOffsetMapper implements Function1 {

    public final GestureState base;

    public final EPoint startPoint;

    public final EPoint endPoint;

    public final float dx;

    public final float dy;

    /**
     * dx and dy become the layer's new size and angle, not offsets.
     */
    public ElementOffsetMapper(final GestureState base, final EPoint startPoint, final EPoint endPoint, final float dx, final float dy) {
        this.base = base;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public Object invoke(final Object value) {
        // Input that is not a Layer throws ClassCastException, and null fails the check below.
        Layer layer = (Layer) value;
        Intrinsics.checkNotNullParameter(layer, "it");
        if (layer instanceof TextLayer) {
            final TextLayer text = (TextLayer) layer;
            // The new position is the base position plus endPoint minus startPoint, so the layer
            // follows the fingers. For example, base x 100, start 10 and end 30 give x 120.
            // base must be a PinchItem, or the cast throws.
            return TextLayer.copy$default(text, null, null, ((PinchItem) this.base).position.readX() + this.endPoint.readX() - this.startPoint.readX(), ((PinchItem) this.base).position.readY() + this.endPoint.readY() - this.startPoint.readY(), this.dx, this.dy, 0, null, null, 0.0f, 963, null);
        } else {
            if (layer instanceof EmojiLayer) {
                final EmojiLayer cur = (EmojiLayer) layer;
                float x = ((PinchItem) this.base).position.readX() + this.endPoint.readX() - this.startPoint.readX();
                float y = ((PinchItem) this.base).position.readY() + this.endPoint.readY() - this.startPoint.readY();
                float width = this.dx;
                float height = this.dy;
                return EmojiLayer.copy$default(cur, null, null, x, y, width, height, 3, null);
            } else {
                return layer;
            }
        }
    }
}
