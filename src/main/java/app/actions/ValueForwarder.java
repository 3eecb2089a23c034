package app.actions;

import editor.EditDoc;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 7, the filter strength slider: its value (0 to 100) goes into the document as a fraction.
 */
public final class ValueForwarder implements Function1 {
    public final int kind;
    public final Function1 onDocChange;
    public final EditDoc doc;

    public ValueForwarder(int kind, Function1 onDocChange, EditDoc doc) {
        this.kind = kind;
        this.onDocChange = onDocChange;
        this.doc = doc;
    }

    @Override
    public final Object invoke(Object value) {
        float percent = ((Number) value).floatValue();
        // Mask 383 keeps every field but the strength.
        this.onDocChange.invoke(EditDoc.copy$default(this.doc, 0, null, 0, false, null, null, null, percent / 100.0F, null, 383, null));
        return Unit.INSTANCE;
    }
}
