package app.sync4;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The body of the delegating DAOs' list flows that take no id: for each session the repository
 * holds, it emits the chosen list flow of the session's own DAO (position picks it), and an empty
 * list while no one is signed in. kind is 3 for every caller.
 */
public final class CursorPosition implements Function3<FlowCollector<Object>, UserScopedDatabase, Continuation<? super kotlin.Unit>, Object> {
    public final int kind;
    public final int position;

    /** The continuation argument is unused; the collector passes its own to each invoke. */
    public CursorPosition(int kind, Continuation<?> completion, int position) {
        this.kind = kind;
        this.position = position;
    }

    @Override
    public final Object invoke(FlowCollector<Object> collector, UserScopedDatabase session, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.emitAll(collector, flowOf(session), (Continuation) continuation);
    }

    private Flow<?> flowOf(UserScopedDatabase session) {
        if (session == null) {
            return FlowKt.flowOf(CollectionsKt.emptyList());
        }
        switch (this.position) {
            case 0:
                return session.database.getEventDao().allEntriesFlow();
            case 1:
                return session.database.getEventDao().requestsFlow();
            case 2:
                return session.database.getDeviceStateDao().observeAll();
            default:
                return session.database.getGroupDao().observeChanges();
        }
    }
}
