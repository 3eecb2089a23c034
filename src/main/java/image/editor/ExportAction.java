package image.editor;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The editor's back button: closes the editor, unless a save runs or unsaved edits exist, in which
 * case the discard dialog opens (EditorComposables.requestClose).
 */
public final class ExportAction implements Function0 {
    public final boolean editable;
    public final EditorViewModel viewModel;
    public final Function0 onClose;
    public final MutableState uiState;
    public final MutableState discardDialogVisible;

    public ExportAction(boolean editable, EditorViewModel viewModel, Function0 onClose, MutableState uiState, MutableState discardDialogVisible) {
        this.editable = editable;
        this.viewModel = viewModel;
        this.onClose = onClose;
        this.uiState = uiState;
        this.discardDialogVisible = discardDialogVisible;
    }

    @Override
    public final Object invoke() {
        EditorComposables.requestClose(this.editable, this.viewModel, this.onClose, this.uiState, this.discardDialogVisible);
        return Unit.INSTANCE;
    }
}
