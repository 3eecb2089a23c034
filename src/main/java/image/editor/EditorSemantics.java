package image.editor;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import app.layout.Layouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of the text entry's controls: kind 20 the text-style toggle and kind 22 the done
 * button are buttons; kind 21 the text field is described as the text being written.
 */
public final class EditorSemantics implements Function1 {
    public final int kind;

    public EditorSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        if (this.kind == 21) {
            SemanticsPropertiesKt.setContentDescription(receiver, "\u0627\u0644\u0646\u0635");
        } else {
            Layouts.setRole(receiver, 0);
        }
        return Unit.INSTANCE;
    }
}
