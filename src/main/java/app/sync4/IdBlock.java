package app.sync4;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The body of the delegating DAOs' flows: for each session the repository holds, it emits the flow
 * of the session's own DAO (kind picks which one, for the id in argument). With no session it
 * emits once: null for a single row, an empty list for a list.
 */
public final class IdBlock implements Function3<FlowCollector<Object>, UserScopedDatabase, Continuation<? super kotlin.Unit>, Object> {
    public final int kind;
    public final String argument;

    /** The continuation argument is unused; the collector passes its own to each invoke. */
    public IdBlock(int kind, Continuation<?> completion, String argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(FlowCollector<Object> collector, UserScopedDatabase session, Continuation<? super kotlin.Unit> continuation) {
        return FlowKt.emitAll(collector, flowOf(session), (Continuation) continuation);
    }

    private Flow<?> flowOf(UserScopedDatabase session) {
        String id = this.argument;
        switch (this.kind) {
            case 0:
                return session == null ? FlowKt.flowOf((Object) null) : session.database.getEventDao().entryFlow(id);
            case 1:
                return session == null ? FlowKt.flowOf((Object) null) : session.database.getDeviceStateDao().observeGroup(id);
            case 2:
                return session == null ? FlowKt.flowOf(empty()) : session.database.getDeviceStateDao().observeMembers(id);
            case 3:
                return session == null ? FlowKt.flowOf(empty()) : session.database.getReactionDao().observeMediaDownloads(id);
            case 4:
                return session == null ? FlowKt.flowOf(empty()) : session.database.getPendingDao().observeEntry(id);
            case 5:
                return session == null ? FlowKt.flowOf(empty()) : session.database.getMessageDao().observeMessages(id);
            default:
                return session == null ? FlowKt.flowOf(empty()) : session.database.getMediaDao().observeRows(id);
        }
    }

    private static List<Object> empty() {
        return CollectionsKt.emptyList();
    }
}
