package callbacks;

import androidx.compose.runtime.MutableState;
import editor.EditDoc;
import image.editor.EditorComposables;
import image.editor.EditorViewModel;
import image.editor.TextDraft;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The text entry's two ends: kind 20 takes the finished draft into the document
 * (EditorComposables.applyTextDraft: a new text layer, or the edited one changed), kind 17 cancels
 * the entry and leaves the document as it was.
 */
public final class TextChangeCallback implements Function1, Function0 {
    public final EditDoc doc;
    public final EditorViewModel viewModel;
    public final MutableState editingText;
    public final MutableState selectedLayerId;
    public final int kind;

    public TextChangeCallback(EditDoc doc, EditorViewModel viewModel, MutableState editingText, MutableState selectedLayerId, int kind) {
        this.doc = doc;
        this.viewModel = viewModel;
        this.editingText = editingText;
        this.selectedLayerId = selectedLayerId;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object draft) {
        EditorComposables.applyTextDraft(this.doc, this.viewModel, this.editingText, this.selectedLayerId, (TextDraft) draft);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        this.editingText.setValue(null);
        return Unit.INSTANCE;
    }
}
