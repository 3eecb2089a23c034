package app.dialog;

import androidx.compose.runtime.SnapshotStateKt;
import app.ui5.t1_2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * The scope must be non-null. The job field is mutable and starts null, and current starts out
 * holding null.
 */
public final class ScopeHolder {
    public t1_2 job;
    public final CoroutineScope scope;
    public final y2.n_2 state;
    public final MutableState current;

    public ScopeHolder(CoroutineScope coroutineScope) {
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.scope = coroutineScope;
        this.state = new y2.n_2();
        this.current = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
