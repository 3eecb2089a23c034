package image.editor;

import editor.EditDoc;
import kotlin.jvm.internal.Intrinsics;

/**
 * The image editor's screen state: the load status (with its error), the document shown, whether
 * undo and redo are possible, whether the result is being saved, and a message for the user.
 * busy and notice are the names the screens read saving and message under.
 */
public final class EditorUiState {
    public final LoadStatus status;
    public final String errorMessage;
    public final EditDoc doc;
    public final boolean canUndo;
    public final boolean canRedo;
    public final boolean saving;
    public final String message;
    public final boolean busy;
    public final String notice;

    public EditorUiState(LoadStatus status, String errorMessage, EditDoc doc, boolean canUndo, boolean canRedo, boolean saving, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
        this.errorMessage = errorMessage;
        this.doc = doc;
        this.canUndo = canUndo;
        this.canRedo = canRedo;
        this.saving = saving;
        this.message = message;
        this.busy = saving;
        this.notice = message;
    }

    /** Bit i of mask keeps field i (status, errorMessage, doc, canUndo, canRedo, saving, message) as it is. */
    public static EditorUiState copy$default(EditorUiState state, LoadStatus status, String errorMessage, EditDoc doc, boolean canUndo, boolean canRedo, boolean saving, String message, int mask) {
        return new EditorUiState(
                (mask & 1) != 0 ? state.status : status,
                (mask & 2) != 0 ? state.errorMessage : errorMessage,
                (mask & 4) != 0 ? state.doc : doc,
                (mask & 8) != 0 ? state.canUndo : canUndo,
                (mask & 16) != 0 ? state.canRedo : canRedo,
                (mask & 32) != 0 ? state.saving : saving,
                (mask & 64) != 0 ? state.message : message);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorUiState)) {
            return false;
        }
        EditorUiState other = (EditorUiState) obj;
        return this.status == other.status && Intrinsics.areEqual(this.errorMessage, other.errorMessage) && Intrinsics.areEqual(this.doc, other.doc)
                && this.canUndo == other.canUndo && this.canRedo == other.canRedo && this.saving == other.saving && Intrinsics.areEqual(this.message, other.message);
    }

    @Override
    public final int hashCode() {
        int h = this.status.hashCode();
        h = h * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        h = h * 31 + (this.doc == null ? 0 : this.doc.hashCode());
        h = h * 31 + Boolean.hashCode(this.canUndo);
        h = h * 31 + Boolean.hashCode(this.canRedo);
        h = h * 31 + Boolean.hashCode(this.saving);
        return h * 31 + (this.message == null ? 0 : this.message.hashCode());
    }

    @Override
    public final String toString() {
        return "EditorUiState(status=" + this.status + ", canUndo=" + this.canUndo + ", canRedo=" + this.canRedo + ", saving=" + this.saving + ", message=" + this.message + ")";
    }
}
