/*
 * Suspension frame for the static HydrateRepository.syncArchive, with slots for a start time,
 * reader, names, an iterator, target state, page cursor, current page response and three counters.
 */
package app.sync;

import app.network.HydratePageResponse;
import app.sync2.ValueSource;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;
import rh.w;

public final class LoadPagesContinuation extends ContinuationImpl {

    public long startMs;
    public ValueSource reader;
    public Object value;
    public String name;
    public String path;
    public Iterator iterator;
    public TargetState state;
    public w cursor;
    public HydratePageResponse entry;
    public int index;
    public int total;
    public int count;
    public Object result;
    public int flags;
    public final HydrateRepository repository;

    public LoadPagesContinuation(HydrateRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        // Re-entry goes through the static form, passing the repository and 0L for the long
        // argument along with this frame.
        return HydrateRepository.syncArchive(this.repository, 0L, this);
    }
}
