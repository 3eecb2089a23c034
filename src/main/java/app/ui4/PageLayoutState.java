package app.ui4;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.media3.PagePosition;
import app.media3.PageSize;
import app.media3.PageTransform;
import app.media3.PageTransforms;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class PageLayoutState {
    public final CoroutineScope scope;
    public final MutableState transformState;
    public PageSize fittedSize;
    public PageSize viewportSize;
    public PageSize naturalSize;
    public float scale;
    public final Animatable lock;

    public PageLayoutState(CoroutineScope scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.scope = scope;
        this.transformState = SnapshotStateKt.mutableStateOf(PageTransforms.INITIAL, SnapshotStateKt.structuralEqualityPolicy());
        this.fittedSize = new PageSize(0.0f, 0.0f);
        this.viewportSize = new PageSize(0.0f, 0.0f);
        // A natural size of 1×1 keeps maxScale's numerator non-zero before the real size is known.
        this.naturalSize = new PageSize(1.0f, 1.0f);
        this.scale = 1.0f;
        this.lock = AnimatableKt.Animatable(0.0F, 0.01F);
    }

    public final void animateTo(PageTransform target, int mode) {
        PageTransform current = currentTransform();
        // The transform at call time is the animation's start point.
        TransformAnimation animation = new TransformAnimation(this, mode, current, target, null, 1);
        BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, animation);
    }

    public final float maxScale() {
        float fittedWidth = this.fittedSize.width;
        // A zero or negative fitted width, as at construction, returns 4 and skips the division.
        if (fittedWidth <= 0.0f) {
            return 4.0f;
        }
        // A scale below 1 counts as 1. For example, natural 3000, fitted 1000, scale 1 gives 3000
        // / 1000 × 3 = 9. Math.max makes anything under 4 become 4.
        return RangesKt.coerceIn(Math.max(4.0f, (this.naturalSize.width / (Math.max(1.0f, this.scale) * fittedWidth)) * 3.0f), 4.0f, 12.0f);
    }

    public final PageTransform currentTransform() {
        return (PageTransform) this.transformState.getValue();
    }

    // Unpacks a packed offset and makes it relative to the viewport center
    public final PagePosition toCenteredPosition(long offset) {
        // The high 32 bits are x and the low 32 bits are y, both raw float bits. For example,
        // point (600, 300) in a 1000×2000 viewport becomes (100, -700).
        return new PagePosition(Float.intBitsToFloat((int) (offset >> 32)) - (this.viewportSize.width / 2.0f),
                Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL)) - (this.viewportSize.height / 2.0f));
    }
}
