package screen;

import android.app.Activity;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.ui4.MediaViewerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The media viewer's effect on the screen it runs in. Kind 1 (a video page, keyed on whether the
 * page is the current one): when the page stops being current or leaves the composition while it
 * is shown full screen (landscape), the landscape flag is cleared and the activity goes back to
 * portrait (1, SCREEN_ORIENTATION_PORTRAIT), so the next page does not start in landscape. Other
 * kinds are built by nothing.
 */
public final class ContextStateEffect implements Function1 {
    public final int kind;
    public final Context context;
    public final MutableState landscapeState;

    public ContextStateEffect(Context context, MutableState landscapeState, int kind) {
        this.kind = kind;
        this.context = context;
        this.landscapeState = landscapeState;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind != 1) {
            throw new IllegalStateException("ContextStateEffect kind " + this.kind + " is built by nothing");
        }
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        Context context = this.context;
        MutableState landscapeState = this.landscapeState;
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                if (((Boolean) landscapeState.getValue()).booleanValue()) {
                    landscapeState.setValue(Boolean.FALSE);
                    Activity activity = MediaViewerKt.findActivity(context);
                    if (activity != null) {
                        activity.setRequestedOrientation(1);
                    }
                }
            }
        };
    }
}
