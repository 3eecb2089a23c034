// More of app.whisper2.MediaSwapAction (a piece: move it back into MediaSwapAction once its names
// stand, then delete this file). Its kind 1 (compose foundation's placement of a wrap-content node:
// the child placed where the node's alignment callback puts it) is built by no file and reads
// androidx.compose.foundation.layout.WrapContentNode, which is package-private in the library
// (p1.k1_2, its alignmentCallback j0): kept verbatim.
// The class around it is only a frame that keeps this file parseable.
package app.whisper2;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import graphics.Units;
import kotlin.Unit;

final class MediaSwapActionPiece {
    public int $r8$classId;
    public Object f$0;
    public Object f$1;
    public int f$2;
    public int f$3;
    public Object f$4;

    public MediaSwapActionPiece(p1.k1_2 layoutContent, int i, Placeable measurable, int i2, MeasureScope measureScope) {
        this.$r8$classId = 1;
        this.f$0 = layoutContent;
        this.f$2 = i;
        this.f$1 = measurable;
        this.f$3 = i2;
        this.f$4 = measureScope;
    }

    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            default: {
                Placeable measurable = (Placeable) this.f$1;
                // Packs the x and y offsets into one long.
                long offset = ((long) (this.f$2 - measurable.getWidth()) << 32) | ((this.f$3 - measurable.getHeight()) & 0xffffffffL);
                Placeable.PlacementScope.i((Placeable.PlacementScope) obj, measurable, Units.intOffsetValue(((IntOffset) ((p1.k1_2) this.f$0).j0.n(Units.intSize(offset), ((MeasureScope) this.f$4).getLayoutDirection()))));
                return Unit.INSTANCE;
            }
        }
    }
}
