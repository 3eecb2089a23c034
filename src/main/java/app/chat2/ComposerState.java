/*
 * Holds Compose snapshot state for a message composer: two booleans starting false, a fresh Marks,
 * and a long starting at 0. Each state uses structural equality, so writing an equal value does
 * not count as a change.
 */
package app.chat2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.call3.ActionLambda;
import kotlin.jvm.functions.Function1;
import app.richtext.Marks;

public final class ComposerState {
    public final MutableState expanded;
    public final MutableState history;
    public final MutableState lastEdit;
    /**
     * A plain mutable field rather than snapshot state, so replacing it does not by itself trigger
     * recomposition. It starts as an ActionLambda(15).
     */
    public Function1 sendAction;
    public final MutableState uploading;

    public ComposerState() {
        Boolean initial = Boolean.FALSE;
        this.expanded = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.history = SnapshotStateKt.mutableStateOf(new Marks(), SnapshotStateKt.structuralEqualityPolicy());
        this.lastEdit = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.uploading = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());
        this.sendAction = new ActionLambda(15);
    }
}
