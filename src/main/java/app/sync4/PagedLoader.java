/*
 * Writes a snapshot entity to the Room database inside a write transaction, using an upsert
 * adapter built once per loader from an insert adapter and an update adapter.
 */
package app.sync4;

import kotlin.coroutines.Continuation;
import androidx.room.util.DBUtil;
import sync.SyncInsertAdapter;
import androidx.room.EntityUpsertAdapter;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagedLoader {
    public final EntityUpsertAdapter pager;
    public final RoomDatabase source;

    public PagedLoader(RoomDatabase source) {
        this.source = source;
        this.pager = new EntityUpsertAdapter(new SyncInsertAdapter(25), new EntityUpdateAdapter(14));
    }

    public final Object load(SnapshotEntity snapshot, Continuation $completion) {
        DaoWriteAction block = new DaoWriteAction(21, this, snapshot);

        // false marks the work as not read-only and true asks for a transaction, so a failure
        // partway through rolls back the whole write.
        Object result = DBUtil.performSuspending(source, false, true, block, $completion);
        // A suspension marker is passed through; otherwise the block's result is dropped in favour
        // of Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
