/*
 * Acts as a two-purpose callback whose behaviour is fixed by the constructor used, which also
 * decides what argument types invoke expects. The first form, invoked by the composition runtime,
 * draws the wordmark at the stored width and height with the stored modifier. The second form,
 * invoked with a pointer change and a drag delta, consumes the change. It then moves a position
 * held in a mutable state, clamped to the rectangle from the origin to width by height.
 */
package app.register;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import app.call3.CallScreenKt2;

import graphics.Units;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public final class OffsetChange implements Function2 {
    public final int mode;
    public final Object target;
    public final float width;
    public final float height;

    /**
     * Builds the wordmark variant, with target holding the modifier. Only mode, the two floats and
     * the modifier are stored.
     */
    public OffsetChange(float f, float f2, int i, Modifier modifier2) {
        this.mode = 0;
        this.width = f;
        this.height = f2;
        this.target = modifier2;
    }

    /**
     * Builds the drag variant. Target holds a state whose value must be an Offset, and width and
     * height are the upper clamp bounds.
     */
    public OffsetChange(float f, float f2, MutableState mutableState) {
        this.mode = 1;
        this.width = f;
        this.height = f2;
        this.target = mutableState;
    }

    @Override
    public final Object invoke(Object composer, Object composer2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        float f = this.height;
        float f2 = this.width;
        switch (i) {
            case 0:
                Composer $composer = (Composer) composer;
                ((Number) composer2).intValue();
                // Width, height and modifier are forwarded unchanged. The second argument is only
                // read as an int and is not passed on.
                UiComponents.wordmark(f2, f, (Modifier) obj, $composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            default:
                PointerInputChange playbackSession = (PointerInputChange) composer;
                Offset offset = (Offset) composer2;
                Intrinsics.checkNotNullParameter(playbackSession, "change");
                // Consuming the change keeps other pointer handlers from acting on the same drag.
                playbackSession.consume();
                Set set = CallScreenKt2.failureStatuses;
                MutableState mutableState = (MutableState) obj;
                // Moves the stored position by the drag delta, kept inside [0, width] x [0, height].
                float packedX = Float.intBitsToFloat((int) (Units.offsetValue(((Offset) mutableState.getValue())) >> 32)) + Float.intBitsToFloat((int) (Units.offsetValue(offset) >> 32));
                // The low halves are added and clamped to [0, height] in the same way. Both floats
                // are then repacked, with the first component in the high 32 bits and the second
                // in the low 32 bits. For example, stored (90, 10) plus delta (20, -15) with width
                // 100 and height 50 gives (100, 0).
                long x = (((long) Float.floatToRawIntBits(RangesKt.coerceIn(packedX, 0.0f, f2))) << 32) | (((long) Float.floatToRawIntBits(RangesKt.coerceIn(Float.intBitsToFloat((int) (Units.offsetValue(((Offset) mutableState.getValue())) & 4294967295L)) + Float.intBitsToFloat((int) (Units.offsetValue(offset) & 4294967295L)), 0.0f, f))) & 4294967295L);
                // Writing a new Offset into the state lets readers of that state pick up the moved
                // position.
                mutableState.setValue(Units.offset(x));
                return unit;
        }
    }
}
