/*
 * Provides undo and redo for the editor as a no-argument callback. Each call clears the given
 * state and the owner's pending document, shifts the owner's history by one step, refreshes the
 * owner through updateState, and then renders the new present document. A null history stays null.
 * When the side it would move from is empty, the same history object is kept, but updateState and
 * the render still run.
 */
package image.editor;

import java.util.List;

import editor.EditDoc;
import editor.History;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;

// Kind 0 steps the history back one entry, any other kind steps it forward one entry.
public final class ResetDraftAction implements Function0 {
    public final int kind;
    public final EditorViewModel owner;
    public final MutableState state;

    public ResetDraftAction(EditorViewModel editorViewModel, MutableState mutableState, int kind) {
        this.kind = kind;
        this.owner = editorViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        History newHistory;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0: {
                // Both branches clear the state and the pending document before the history moves,
                // even when no step is possible.
                mutableState.setValue(null);

                EditorViewModel viewModel = this.owner;
                viewModel.pendingDoc = null;

                History history = viewModel.history;
                newHistory = null;
                if (history != null) {
                    List mutablePast = history.past;
                    // Undo: the last past entry becomes present and the old present goes to the
                    // front of future, e.g. past [A, B], present C, future [D] becomes past [A],
                    // present B, future [C, D].
                    newHistory = mutablePast.isEmpty() ? history : new History(CollectionsKt.dropLast(mutablePast, 1), CollectionsKt.last(mutablePast), CollectionsKt.plus(CollectionsKt.listOf(history.present), history.future));
                }
                viewModel.history = newHistory;
                viewModel.updateState();

                History history2 = viewModel.history;
                if (history2 != null) {
                    // Rendering is skipped when there is no history or its present is null.
                    EditDoc doc = (EditDoc) history2.present;
                    if (doc != null) {
                        viewModel.startRender(doc);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                mutableState.setValue(null);

                EditorViewModel viewModel = this.owner;
                viewModel.pendingDoc = null;

                History history = viewModel.history;
                newHistory = null;
                if (history != null) {
                    List futureStates = history.future;
                    // Redo: present is appended to past and the first future entry becomes
                    // present, e.g. past [A], present B, future [C, D] becomes past [A, B],
                    // present C, future [D].
                    newHistory = futureStates.isEmpty() ? history : new History(CollectionsKt.plus(history.past, history.present), CollectionsKt.first(futureStates), CollectionsKt.drop(futureStates, 1));
                }
                viewModel.history = newHistory;
                viewModel.updateState();

                History history2 = viewModel.history;
                if (history2 != null) {
                    EditDoc doc = (EditDoc) history2.present;
                    if (doc != null) {
                        viewModel.startRender(doc);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
