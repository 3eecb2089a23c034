package image.editor;

import editor.AdjustKind;
import editor.EditDoc;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The adjustment slider: its value goes into the selected adjustment of the document. */
public final class AdjustValueChange implements Function1 {
    public final Function1 onDocChange;
    public final EditDoc doc;
    public final AdjustKind kind;

    public AdjustValueChange(Function1 onDocChange, EditDoc doc, AdjustKind kind) {
        this.onDocChange = onDocChange;
        this.doc = doc;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        float v = ((Number) value).floatValue();
        // Mask 479 keeps every field but the adjustments.
        this.onDocChange.invoke(EditDoc.copy$default(this.doc, 0, null, 0, false, null, this.doc.getAdjustValue().with(this.kind, v), null, 0.0F, null, 479, null));
        return Unit.INSTANCE;
    }
}
