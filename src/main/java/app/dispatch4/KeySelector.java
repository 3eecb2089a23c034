package app.dispatch4;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.whisper.WhisperContact;
import app.whisper2.PendingWhisper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The whisper screens' item keys and field semantics, by kind: 21 the rail's placeholder cards (by
 * index), 22 a rail contact (by the contact's user id), 23 the whisper text field and 24 the
 * audience search field (each described by the hint drawn over it while it is empty), 28 a pending
 * whisper of the grid (by its job id), 29 the grid's loading placeholders (by index).
 */
public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 21:
                return "rail-placeholder-" + ((Number) obj).intValue();
            case 22:
                return "rail-" + ((WhisperContact) obj).getUser().getId();
            case 23: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u0627\u0643\u062a\u0628 \u0647\u0645\u0633\u062a\u0643\u2026");
                return Unit.INSTANCE;
            }
            case 24: {
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                SemanticsPropertiesKt.setContentDescription(semantics, "\u0627\u0628\u062d\u062b \u0641\u064a \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644\u0643");
                return Unit.INSTANCE;
            }
            case 28:
                return "pending-" + ((PendingWhisper) obj).job.getId();
            case 29:
                return "loading-" + ((Number) obj).intValue();
            default:
                throw new IllegalStateException("KeySelector kind " + this.kind);
        }
    }
}
