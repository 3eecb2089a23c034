/*
 * Holds a single snapshot-backed list, so Compose readers recompose when entries are added or
 * removed.
 */
package app.dialog;

import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class StateHolder {
    public final SnapshotStateList state = new SnapshotStateList();
}
