/*
 * Handles the editor's finish action. When the editor is open and $uiState does not report saving,
 * it pushes any pending document, then either leaves without saving or starts an asynchronous
 * save. If the preset has no start and the current document equals savedDoc, it calls
 * finishEditing and onBack. Otherwise it clears the delegate state, sets the saving flag in the
 * view model's state flow and launches a coroutine in the view-model scope. That coroutine uses
 * onSave when one is given, and onSaveNew with the renderer otherwise.
 */
package image.editor;

import androidx.lifecycle.ViewModelKt;
import app.chat.StickerLambda;
import app.render.DocumentRenderer;
import app.ui2.MessageJobContinuation;
import kotlin.Unit;
import editor.EditDoc;
import editor.History;
import editor.Preset;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

public final class FinishEditingAction extends FunctionReferenceImpl implements Function0 {
    public final boolean $isOpen;
    public final EditorViewModel viewModel;
    public final Preset $viewState;
    public final Function0 $onBack;
    public final Function1 $onSave;
    public final Function1 $onSaveNew;
    public final MutableState $uiState;
    public final MutableState $uiState$delegate;

    public FinishEditingAction(boolean bl, EditorViewModel editorViewModel, Preset preset, Function0 function0, Function1 function1, Function1 function12, MutableState state, MutableState mutableState) {
        super(0, ImageEditorScreen.class, "finishEditing", "ImageEditorScreen$finishEditing(ZLcom/example/hams/ui/editor/EditorViewModel;Lcom/example/hams/editor/Preset;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function1;Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;)V", 0);
        this.$isOpen = bl;
        this.viewModel = editorViewModel;
        this.$viewState = preset;
        this.$onBack = function0;
        this.$onSave = function1;
        this.$onSaveNew = function12;
        this.$uiState = state;
        this.$uiState$delegate = mutableState;
    }

    @Override // qh.Function0
    public final Object invoke() {
        // Both guards must pass. Otherwise the call does nothing and returns Unit.
        if (this.$isOpen && !((EditorUiState) this.$uiState.getValue()).saving) {
            EditorViewModel viewModel = this.viewModel;
            EditDoc pending = viewModel.pendingDoc;
            if (pending != null) {
                viewModel.pushDoc(pending);
            }
            MutableStateFlow state = viewModel.stateFlow;
            // The unchanged check runs only when the preset has no start. When start is set, the
            // method always goes on to the save step.
            if (this.$viewState.start == null) {
                EditDoc doc = viewModel.pendingDoc;
                // changed compares pendingDoc, or history.present when pendingDoc is null, against
                // savedDoc. When neither document is available it is false, so the editor just
                // exits.
                boolean changed;
                if (doc == null) {
                    History history = viewModel.history;
                    if (history != null) {
                        doc = (EditDoc) history.present;
                    } else {
                        doc = null;
                    }
                    if (doc == null) {
                        changed = false;
                    } else {
                        changed = !doc.equals(viewModel.savedDoc);
                    }
                } else {
                    changed = !doc.equals(viewModel.savedDoc);
                }
                if (!changed) {
                    // Nothing changed: leave without saving.
                    viewModel.finishEditing();
                    this.$onBack.invoke();
                    return Unit.INSTANCE;
                }
            }
            // Cleared before the save branches run, even when a branch later finds no document and
            // saves nothing.
            this.$uiState$delegate.setValue(null);
            // onSave takes precedence. onSaveNew is used only when onSave is null, and it must
            // then be non-null or checkNotNullParameter throws.
            Function1 onSave = this.$onSave;
            if (onSave != null) {
                if (!((EditorUiState) state.getValue()).saving) {
                    EditDoc pendingDoc = viewModel.pendingDoc;
                    if (pendingDoc != null) {
                        viewModel.pushDoc(pendingDoc);
                    }
                    History history = viewModel.history;
                    if (history != null) {
                        EditDoc current = (EditDoc) history.present;
                        if (current != null) {
                            // Mark the state as saving, retrying until the update wins.
                            Object value;
                            while (!state.compareAndSet(value = state.getValue(),
                                    EditorUiState.copy$default((EditorUiState) value, null, null, null, false, false, true, null, 95))) {
                            }
                            // Launched in viewModelScope, so the save is tied to the view model's
                            // lifetime. StickerLambda receives the view model, onSave and the
                            // document read from history just above.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new StickerLambda(viewModel, onSave, current, null, 16));
                        }
                    }
                }
            } else {
                Function1 onSaveNew = this.$onSaveNew;
                Intrinsics.checkNotNullParameter(onSaveNew, "onDone");
                DocumentRenderer renderer = viewModel.renderer;
                // This path also needs a renderer. Without one, nothing is saved and the saving
                // flag is left as it was.
                if (renderer != null && !((EditorUiState) state.getValue()).saving) {
                    EditDoc pendingDoc = viewModel.pendingDoc;
                    if (pendingDoc != null) {
                        viewModel.pushDoc(pendingDoc);
                    }
                    History history = viewModel.history;
                    if (history != null) {
                        EditDoc current = (EditDoc) history.present;
                        if (current != null) {
                            Object value;
                            // Same retrying update as in the onSave branch, so both paths set the
                            // state before their coroutine starts.
                            while (!state.compareAndSet(value = state.getValue(),
                                    EditorUiState.copy$default((EditorUiState) value, null, null, null, false, false, true, null, 95))) {
                            }
                            // MessageJobContinuation receives the renderer as well as onSaveNew
                            // and the captured document.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MessageJobContinuation(viewModel, onSaveNew, renderer, current, null, 27));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
