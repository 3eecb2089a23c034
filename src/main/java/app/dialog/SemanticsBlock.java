package app.dialog;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.layout.Layouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block with nothing captured: kind 23 (the editor's hold-to-compare chip) is a
 * button; kind 17 (the trim screen's volume slider) is described as the volume.
 */
public final class SemanticsBlock implements Function1 {
    public final int kind;

    public SemanticsBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.kind == 17) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, "\u0645\u0633\u062a\u0648\u0649 \u0627\u0644\u0635\u0648\u062a");
            return Unit.INSTANCE;
        }
        Layouts.setRole((SemanticsPropertyReceiver) receiver, 0);
        return Unit.INSTANCE;
    }
}
