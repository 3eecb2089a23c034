/*
 * Pairs a coroutine scope with Compose snapshot state: a snapshot list and one observable value.
 * The value starts null and uses structural equality, so writing an equal value does not notify
 * readers. job is the only field that can be reassigned.
 */
package app.dialog;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class ScopeHolder {
    public Job job;
    public final CoroutineScope scope;
    public final SnapshotStateList state;
    public final MutableState current;

    public ScopeHolder(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.scope = coroutineScope;
        this.state = new SnapshotStateList();
        this.current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
