package image.editor;

import editor.EditDoc;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Live edits the stage shows before they are settled: kind 0 shows a transformed document (a drag
 * or pinch on the stage), kind 1 zooms the crop from the zoom slider's position (0 shows the whole
 * fit, 1 the deepest zoom, on a log scale). Both only preview; the view model settles the pending
 * document into the history when the gesture ends.
 */
public final class UiTaskRef implements Function1 {
    public final EditorViewModel viewModel;
    public final int kind;

    public UiTaskRef(EditorViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        EditorViewModel vm = this.viewModel;
        if (this.kind == 0) {
            vm.pendingDoc = (EditDoc) value;
            vm.updateState();
            return Unit.INSTANCE;
        }
        // The zoom slider's position goes through the editor's zoom path (EditorCallbacks mode 1).
        new EditorCallbacks(vm, 1).invoke(value);
        return Unit.INSTANCE;
    }
}
