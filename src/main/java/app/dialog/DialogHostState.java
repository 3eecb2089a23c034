package app.dialog;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import java.util.Map;

/**
 * The dialogs shown at the root (DialogsKt.DialogHost): each AppDialog call site registers its
 * latest content under its own key while it stays in composition, and the host draws them above the
 * screens in the order they came.
 */
public final class DialogHostState {
    private final SnapshotStateMap<Object, State> dialogs = SnapshotStateKt.mutableStateMapOf();

    /** Shows (or keeps showing) the dialog of call site key, drawn from content's latest value. */
    public final void show(Object key, State content) {
        dialogs.put(key, content);
    }

    /** Takes the dialog of call site key away. */
    public final void dismiss(Object key) {
        dialogs.remove(key);
    }

    /** The dialogs shown now, by key, oldest first. */
    public final Map<Object, State> getDialogs() {
        return dialogs;
    }
}
