/*
 * Collects lists emitted by a flow and writes each one into the view model's snapshot cache. The
 * list is stored under the cache's current key, in the slot that kind picks.
 */
package app.settings;

import java.util.List;

import app.sync4.SnapshotCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ListUpdater implements FlowCollector {
    // Selects the snapshot key the collected list is stored under.
    public final int kind;
    public final SettingsViewModel viewModel;

    public ListUpdater(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Kind 0 stores under SettingsViewModel.linkedKey; every other value, including negatives,
        // falls through to blockedKey.
        switch (kind) {
            case 0:
                {
                    List list = (List) value;
                    SnapshotCache snapshotCache = this.viewModel.snapshots;
                    // currentKey() is read at each emission, so a list is filed under whatever key
                    // is current when it arrives, not when this collector was built.
                    snapshotCache.store(snapshotCache.currentKey(), SettingsViewModel.linkedKey, list);
                    // Returning Unit instead of suspending lets emit complete at once for each
                    // value.
                    return Unit.INSTANCE;
                }
            default:
                {
                    List list = (List) value;
                    SnapshotCache snapshotCache = this.viewModel.snapshots;
                    snapshotCache.store(snapshotCache.currentKey(), SettingsViewModel.blockedKey, list);
                    return Unit.INSTANCE;
                }
        }
    }
}
