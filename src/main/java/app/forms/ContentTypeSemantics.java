package app.forms;

import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A field's semantics: its autofill content type (user name, password, e-mail...).
 * variant is the number the call site hands on; this block has no other form.
 */
public final class ContentTypeSemantics implements Function1 {
    public final int variant;
    public final ContentType contentType;

    public ContentTypeSemantics(int variant, ContentType contentType) {
        this.variant = variant;
        this.contentType = contentType;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsPropertiesKt.setContentType((SemanticsPropertyReceiver) receiver, this.contentType);
        return Unit.INSTANCE;
    }
}
