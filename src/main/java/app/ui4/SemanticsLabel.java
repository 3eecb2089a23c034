/*
 * Sets an accessibility content description on a semantics receiver from a media item's metadata.
 * Kind 0 uses a fixed Arabic word followed by the item's name. Any other kind uses one of two
 * fixed Arabic words, picked by whether the item is a video.
 */
package app.ui4;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.media3.MediaKind;
import app.media3.MediaMeta;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsLabel implements Function1 {
    public final int kind;
    public final MediaMeta meta;

    public SemanticsLabel(MediaMeta meta, int kind) {
        this.kind = kind;
        this.meta = meta;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // A null name would be appended as the text "null".
                SemanticsPropertiesKt.setContentDescription(semanticsScope, "حفظ " + this.meta.name);
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semanticsScope2 = (SemanticsPropertyReceiver) arg;
                Intrinsics.checkNotNullParameter(semanticsScope2, "$this$semantics");
                // Only MediaKind.VIDEO gets the first label. Every other kind, including null,
                // gets the second.
                SemanticsPropertiesKt.setContentDescription(semanticsScope2, this.meta.kind == MediaKind.VIDEO ? "فيديو" : "صورة");
                return Unit.INSTANCE;
        }
    }
}
