package app.chat2;

import androidx.compose.runtime.MutableState;
import image.editor.EditorComposables;
import image.editor.EditorViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The image editor's back press: it closes what is open on top first (the text entry, the emoji
 * sheet, the discard dialog), and only then asks to close the editor, which may open the discard
 * dialog when there are unsaved edits.
 */
public final class BackPressAction implements Function0 {
    public final MutableState uiState;
    public final MutableState textTarget;
    public final MutableState emojiSheetVisible;
    public final MutableState discardDialogVisible;
    public final MutableState textEditing;
    public final boolean ready;
    public final EditorViewModel viewModel;
    public final Function0 onCancel;

    public BackPressAction(MutableState uiState, MutableState textTarget, MutableState emojiSheetVisible, MutableState discardDialogVisible,
            MutableState textEditing, boolean ready, EditorViewModel viewModel, Function0 onCancel) {
        this.uiState = uiState;
        this.textTarget = textTarget;
        this.emojiSheetVisible = emojiSheetVisible;
        this.discardDialogVisible = discardDialogVisible;
        this.textEditing = textEditing;
        this.ready = ready;
        this.viewModel = viewModel;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke() {
        if (this.textTarget.getValue() != null || Boolean.TRUE.equals(this.textEditing.getValue())) {
            this.textTarget.setValue(null);
            this.textEditing.setValue(Boolean.FALSE);
        } else if (Boolean.TRUE.equals(this.emojiSheetVisible.getValue())) {
            this.emojiSheetVisible.setValue(Boolean.FALSE);
        } else if (Boolean.TRUE.equals(this.discardDialogVisible.getValue())) {
            this.discardDialogVisible.setValue(Boolean.FALSE);
        } else {
            EditorComposables.requestClose(this.ready, this.viewModel, this.onCancel, this.uiState, this.discardDialogVisible);
        }
        return Unit.INSTANCE;
    }
}
