package app.ui6;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether a list screen is in selection mode or search mode; LedgerTask's highlight kind draws
 * only while one of them is on. Both start off.
 */
public final class SearchSelectionManager {
    public final MutableState selecting = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState searching = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
}
