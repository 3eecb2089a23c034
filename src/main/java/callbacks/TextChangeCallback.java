package callbacks;

import androidx.compose.runtime.MutableState;
import editor.EditDoc;
import image.editor.EditorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The text entry's cancel (kind 17): the entry closes and the document stays as it was (its
 * finished draft goes into the document through app.ui2.SwitchLambda kind 20).
 */
public final class TextChangeCallback implements Function0 {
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
    public final Object invoke() {
        this.editingText.setValue(null);
        return Unit.INSTANCE;
    }
}
