/*
 * A bound function reference. Each invoke forwards to EditorComposables.requestClose with the
 * closing flag, the view model, the close callback and the two states captured at construction,
 * and then returns Unit.
 */
package image.editor;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RequestCloseReference extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final MutableState expanded;
    public final MutableState showDialog;
    public final kotlin.jvm.functions.Function0 onClose;
    public final boolean isClosing;
    public final EditorViewModel editor;

    @Override
    public final Object invoke() {
        EditorComposables.requestClose(this.isClosing, this.editor, this.onClose, this.expanded, this.showDialog);
        return Unit.INSTANCE;
    }

    public RequestCloseReference(boolean isClosing, EditorViewModel editorViewModel, kotlin.jvm.functions.Function0 onClose, MutableState expanded, MutableState showDialog) {
        // The super call records arity 0, the owner class, the name requestClose and its JVM
        // signature, which together describe the reference when it is inspected.
        super(0, EditorComposables.class, "requestClose", "ImageEditorScreen$requestClose(ZLcom/example/hams/ui/editor/EditorViewModel;Lkotlin/jvm/functions/Function0;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        this.isClosing = isClosing;
        this.editor = editorViewModel;
        this.onClose = onClose;
        this.expanded = expanded;
        this.showDialog = showDialog;
    }
}
