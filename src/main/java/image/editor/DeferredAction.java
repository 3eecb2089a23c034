package image.editor;

import androidx.compose.runtime.MutableState;
import editor.EditDoc;
import editor.Layer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Opens the text entry on a text layer: kind 0 for the layer whose id the stage hands over (a tap
 * on a text), kind 18 for the selected layer (the item panel's edit button). Each kind reports the
 * arity it is called with, which the stage's function-type cast checks.
 */
public final class DeferredAction extends kotlin.jvm.internal.Lambda implements Function1, Function0 {
    public final int kind;
    public final EditDoc doc;
    public final MutableState activeTool;
    public final MutableState editingText;
    public final Layer layer;

    public DeferredAction(int kind, EditDoc doc, MutableState activeTool, MutableState editingText) {
        this(kind, doc, activeTool, editingText, null);
    }

    public DeferredAction(int kind, EditDoc doc, MutableState activeTool, MutableState editingText, Layer layer) {
        super(kind == 0 ? 1 : 0);
        this.kind = kind;
        this.doc = doc;
        this.activeTool = activeTool;
        this.editingText = editingText;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object layerId) {
        EditorComposables.openTextEditor(this.doc, this.activeTool, this.editingText, (String) layerId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        EditorComposables.openTextEditor(this.doc, this.activeTool, this.editingText, this.layer.getId());
        return Unit.INSTANCE;
    }
}
