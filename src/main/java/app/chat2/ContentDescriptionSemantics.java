package app.chat2;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block: kind 4 (the editor's toolbar buttons) gives the node its content
 * description, when there is one.
 */
public final class ContentDescriptionSemantics implements Function1 {
    public final String contentDescription;
    public final int kind;

    public ContentDescriptionSemantics(String contentDescription, int kind) {
        this.contentDescription = contentDescription;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.contentDescription != null) {
            SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, this.contentDescription);
        }
        return Unit.INSTANCE;
    }
}
