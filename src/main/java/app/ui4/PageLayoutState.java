/*
 * Holds the zoom and layout state of one page. The current ZoomState lives in Compose snapshot
 * state, so reading it in composition tracks changes. animateTo launches a TransformAnimation in
 * the given scope, starting from whatever state is current at the moment of the call. computeScale
 * derives a zoom factor between 4 and 12 from the natural and fitted widths. toCenteredPosition
 * turns a packed offset into coordinates relative to the centre of the display.
 */
package app.ui4;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.media3.FloatPoint;
import app.media3.FloatSize;
import app.media3.ZoomState;
import app.media3.ZoomUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class PageLayoutState {
    public final CoroutineScope scope;
    public final MutableState stateHolder;
    /**
     * Starts at 0×0, so computeScale returns 4 until a real width is assigned.
     */
    public FloatSize fittedSize;
    /**
     * Used only by toCenteredPosition, which subtracts half its width and half its height.
     */
    public FloatSize displaySize;
    public FloatSize naturalSize;
    public float scale;
    public final Animatable lock;

    public PageLayoutState(CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        // Structural equality means that writing a ZoomState equal to the current one is not
        // treated as a change.
        this.stateHolder = SnapshotStateKt.mutableStateOf(ZoomUtils.IDENTITY_ZOOM, SnapshotStateKt.structuralEqualityPolicy());
        this.fittedSize = new FloatSize(0.0f, 0.0f);
        this.displaySize = new FloatSize(0.0f, 0.0f);
        // A natural size of 1×1 keeps computeScale's numerator non-zero before the real size is known.
        this.naturalSize = new FloatSize(1.0f, 1.0f);
        this.scale = 1.0f;
        // Starts at 0 with a visibility threshold of 0.01.
        this.lock = AnimatableKt.Animatable(0.0F, 0.01F);
    }

    public final void animateTo(ZoomState target, int mode) {
        ZoomState current = currentState();
        // The start state is captured here, so a change made after this call does not alter where
        // this animation begins.
        TransformAnimation animation = new TransformAnimation(this, mode, current, target, null, 1);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animation);
    }

    public final float computeScale() {
        float fittedWidth = this.fittedSize.width;
        // A width of zero or less means the layout is not known yet, so the lowest factor of 4 is
        // returned.
        if (fittedWidth <= 0.0f) {
            return 4.0f;
        }
        // For example, a natural width of 3000, a scale of 1 and a fitted width of 1000 give 3000
        // / 1000 × 3 = 9, which stays at 9. A natural width of 6000 gives 18, which is clamped to
        // 12. A scale below 1 is treated as 1.
        return RangesKt.coerceIn(Math.max(4.0f, (this.naturalSize.width / (Math.max(1.0f, this.scale) * fittedWidth)) * 3.0f), 4.0f, 12.0f);
    }

    public final ZoomState currentState() {
        return (ZoomState) this.stateHolder.getValue();
    }

    // Unpacks a packed offset and makes it relative to the viewport center
    public final FloatPoint toCenteredPosition(long offset) {
        // The high 32 bits hold x and the low 32 bits hold y, as float bits. For example, with a
        // display width of 400, an x of 200 becomes 0.
        return new FloatPoint(Float.intBitsToFloat((int) (offset >> 32)) - (this.displaySize.width / 2.0f),
                Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) - (this.displaySize.height / 2.0f));
    }
}
