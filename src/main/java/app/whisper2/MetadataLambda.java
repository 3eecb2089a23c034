/*
 * Wraps one MediaType in a one-argument function whose behavior depends on $r8$classId. With 0, it
 * sets the semantics content description of the receiver to the type's label. With any other
 * value, it returns a copy of the given Whisper carrying the type's code.
 */
package app.whisper2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.whisper.MediaType;
import app.whisper.Whisper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MetadataLambda implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ MediaType f$0;

    public /* synthetic */ MetadataLambda(MediaType mediaType, int i) {
        this.$r8$classId = i;
        this.f$0 = mediaType;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                // A null receiver throws here, before any semantics are written.
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, this.f$0.label);
                return Unit.INSTANCE;
            }
            default: {
                Whisper it = (Whisper) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Builds a new Whisper with copy$default; this.f$0.code is the one value argument
                // supplied, and every other position is passed as null or zero.
                return Whisper.copy$default(it, null, null, null, null, null, 0L, null, null, null, null, false, null, this.f$0.code, 0, 0L, 0L, 0, 0, false, false, false, null, 4190207, null);
            }
        }
    }
}
