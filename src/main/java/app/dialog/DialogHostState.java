package app.dialog;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The dialogs shown at the root (DialogsKt.DialogHost): each AppDialog call site registers its
 * latest content under its own key while it stays in composition, and the host draws them above the
 * screens in the order they came.
 */
public final class DialogHostState {
    // A snapshot state map keeps no order: the dialogs are held as an ordered map, copied on change.
    private final MutableState<Map<Object, State>> dialogs = SnapshotStateKt.mutableStateOf(new LinkedHashMap<>(), SnapshotStateKt.structuralEqualityPolicy());

    /** Shows (or keeps showing) the dialog of call site key, drawn from content's latest value. */
    public final void show(Object key, State content) {
        Map<Object, State> next = new LinkedHashMap<>(dialogs.getValue());
        next.put(key, content);
        dialogs.setValue(next);
    }

    /** Takes the dialog of call site key away. */
    public final void dismiss(Object key) {
        Map<Object, State> next = new LinkedHashMap<>(dialogs.getValue());
        next.remove(key);
        dialogs.setValue(next);
    }

    /** The dialogs shown now, by key, oldest first. */
    public final Map<Object, State> getDialogs() {
        return dialogs.getValue();
    }
}
