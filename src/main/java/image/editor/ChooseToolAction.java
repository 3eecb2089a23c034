/*
 * Wraps a one-argument callback that receives a chosen Tool and forwards it to
 * EditorComposables.selectTool, together with ten values captured at construction. The editor
 * flag, view model, preset, document and Compose state holders stay fixed for the life of the
 * object, so every invocation works on the same states and only the tool varies.
 */
package image.editor;

import kotlin.Unit;
import editor.EditDoc;
import editor.Preset;
import editor.Tool;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports arity 1 and the name chooseTool to FunctionReferenceImpl, so it can be passed wherever a
 * Function1 taking a Tool is expected.
 */
public final class ChooseToolAction extends FunctionReferenceImpl implements Function1 {
    public final boolean $isOpen;
    public final MutableState $selection;
    public final MutableState $uiState;
    public final EditorViewModel viewModel;
    public final Preset viewState;
    public final MutableState $maskRect$delegate;
    public final MutableState $cropAspect$delegate;
    public final EditDoc $input;
    public final MutableState newLayer;
    public final MutableState $brushSize$delegate;

    /**
     * Arguments arrive in the same order that invoke passes them to selectTool, with the tool
     * added last. The field declaration order above does not match this order.
     */
    public ChooseToolAction(boolean bl2, EditorViewModel editorViewModel, Preset preset, MutableState mutableState, MutableState mutableState2, EditDoc editDoc, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        super(1, ImageEditorScreen.class, "chooseTool", "ImageEditorScreen$chooseTool(ZLcom/example/hams/ui/editor/EditorViewModel;Lcom/example/hams/editor/Preset;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Lcom/example/hams/editor/EditDoc;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lcom/example/hams/editor/Tool;)V", 0);
        this.$isOpen = bl2;
        this.viewModel = editorViewModel;
        this.viewState = preset;
        this.$uiState = mutableState;
        this.$selection = mutableState2;
        this.$input = editDoc;
        this.newLayer = mutableState3;
        this.$cropAspect$delegate = mutableState4;
        this.$maskRect$delegate = mutableState5;
        this.$brushSize$delegate = mutableState6;
    }

    @Override // qh.Function1
    public final Object invoke(Object o) {
        Tool tool = (Tool) o;
        // The cast runs first, so a non-Tool argument fails with ClassCastException. A null tool
        // passes the cast and is then rejected here under the name p0.
        Intrinsics.checkNotNullParameter(tool, "p0");
        EditorComposables.selectTool(this.$isOpen, this.viewModel, this.viewState, this.$uiState, this.$selection, this.$input, this.newLayer, this.$cropAspect$delegate, this.$maskRect$delegate, this.$brushSize$delegate, tool);
        return Unit.INSTANCE;
    }
}
