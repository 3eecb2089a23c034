package app.actions;

import editor.Adjust;
import editor.EditDoc;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 12, the adjustments' reset: the document goes on with every adjustment back at zero, and
 * the change is committed at once (one undo step).
 */
public final class CallbackRunner implements Function0 {
    public final int kind;
    public final Function1 onDocChange;
    public final EditDoc doc;
    public final Function0 onCommit;

    public CallbackRunner(int kind, Function1 onDocChange, EditDoc doc, Function0 onCommit) {
        this.kind = kind;
        this.onDocChange = onDocChange;
        this.doc = doc;
        this.onCommit = onCommit;
    }

    @Override
    public final Object invoke() {
        // Mask 479 keeps every field but the adjustments.
        this.onDocChange.invoke(EditDoc.copy$default(this.doc, 0, null, 0, false, null, new Adjust(), null, 0.0F, null, 479, null));
        this.onCommit.invoke();
        return Unit.INSTANCE;
    }
}
