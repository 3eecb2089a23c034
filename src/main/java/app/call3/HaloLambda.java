package app.call3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-invokes HaloWaveAvatar with the same arguments when its restart scope is invalidated. */
public final class HaloLambda implements Function2 {
    public final boolean animating;
    public final boolean highlighted;
    public final float size;
    public final ComposableLambda content;
    public final int changed;

    public HaloLambda(boolean animating, boolean highlighted, float size, ComposableLambda content, int changed) {
        this.animating = animating;
        this.highlighted = highlighted;
        this.size = size;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        CallScreenKt2.HaloWaveAvatar(animating, highlighted, size, content, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
