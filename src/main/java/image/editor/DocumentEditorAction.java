/*
 * Holds all twelve arguments of EditorCanvas.editorCanvas so that a Compose restart scope can call
 * it again with a new Composer. Each invoke forwards the fields in constructor order and returns
 * Unit.
 */
package image.editor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.render.DocumentRenderer;
import app.render.RenderResult;
import app.util2.AppHelpers;
import editor.EditDoc;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/* Recomposes the editor stage with the captured arguments. */
public final class DocumentEditorAction implements Function2 {

    /**
     * The fields are final and set once, so every restart reuses the same values.
     */
    public final DocumentRenderer documentState;

    public final EditDoc settings;

    public final RenderResult holder;

    public final StageSettings toolState;

    public final String fileName;

    public final boolean isSaved;

    public final Function1 onSave;

    public final Function1 onExport;

    public final Function1 onPrint;

    public final Function1 onClose;

    public final Function4 onError;

    public final Modifier modifier;

    /**
     * Argument order mirrors editorCanvas, and invoke passes the fields in this same order.
     */
    public DocumentEditorAction(final DocumentRenderer documentState, final EditDoc settings, final RenderResult holder, final StageSettings toolState, final String fileName, final boolean isSaved, final Function1 onSave, final Function1 onExport, final Function1 onPrint, final Function1 onClose, final Function4 onError, final Modifier modifier, final int flags) {
        this.documentState = documentState;
        this.settings = settings;
        this.holder = holder;
        this.toolState = toolState;
        this.fileName = fileName;
        this.isSaved = isSaved;
        this.onSave = onSave;
        this.onExport = onExport;
        this.onPrint = onPrint;
        this.onClose = onClose;
        this.onError = onError;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(final Object composerArg, final Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedFlags;
        // updateChangedFlags(1) sets the force bit, so editorCanvas runs its body rather than
        // skipping on restart.
        changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        EditorCanvas.editorCanvas(this.documentState, this.settings, this.holder, this.toolState, this.fileName, this.isSaved, this.onSave, this.onExport, this.onPrint, this.onClose, this.onError, this.modifier, composer, changedFlags);
        // Returning Unit completes the restart call.
        return Unit.INSTANCE;
    }
}
