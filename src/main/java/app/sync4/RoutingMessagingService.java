/*
 * SyncBackend that keeps no storage of its own. Each suspend call looks up the current session's
 * event DAO through the SessionRepository and forwards its arguments and continuation unchanged.
 * The flow methods instead follow the repository's stateView with transformLatest, so each new
 * state value cancels the flow built for the previous one and starts a fresh one.
 */
package app.sync4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;

public final class RoutingMessagingService extends SyncBackend {
    public final SessionRepository component;

    public RoutingMessagingService(SessionRepository sessionRepository) {
        this.component = sessionRepository;
    }

    public final SyncBackend resolveDelegate() {
        // The delegate is resolved on every call rather than cached, so once the session changes,
        // the next call reaches the new session's database.
        return this.component.requireSession().database.getEventDao();
    }

    @Override
    public Object fetchConfig(String id, Continuation threadStep) {
        return resolveDelegate().fetchConfig(id, threadStep);
    }

    @Override
    public Object storeRecord(String id, String key, String value, Continuation idBlock) {
        return resolveDelegate().storeRecord(id, key, value, idBlock);
    }

    @Override
    public Object collectMissingKeys(Continuation applyContinuation2) {
        return resolveDelegate().collectMissingKeys(applyContinuation2);
    }

    @Override
    public Object writeSnapshot(String id, Continuation prepareLambda) {
        return resolveDelegate().writeSnapshot(id, prepareLambda);
    }

    @Override
    public Object checkEntry(String id, Continuation continuation) {
        return resolveDelegate().checkEntry(id, continuation);
    }

    @Override
    public Object readEntry(String id, Continuation continuation) {
        return resolveDelegate().readEntry(id, continuation);
    }

    @Override
    public Object removeEntry(String id, Continuation continuation) {
        return resolveDelegate().removeEntry(id, continuation);
    }

    @Override
    public Object fetchRemote(String id, Continuation applyContinuation2) {
        return resolveDelegate().fetchRemote(id, applyContinuation2);
    }

    @Override
    public Object uploadBatch(ArrayList list, Continuation uploadContinuation) {
        Object outcome = resolveDelegate().uploadBatch(list, uploadContinuation);
        // The delegate's result is replaced by Unit once the upload completes, and only
        // COROUTINE_SUSPENDED passes through. deleteEntries and insertEntries do the same.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public Flow entryFlow(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The id is null-checked before the flow is built, and IdBlock carries it. Each new
        // stateView value cancels the running block and starts it again with the same id.
        return FlowKt.transformLatest(this.component.stateView, new IdBlock(0, null, id));
    }

    @Override
    public Flow allEntriesFlow() {
        // No id is involved here, so nothing is checked before the flow is built.
        return FlowKt.transformLatest(this.component.stateView, new CursorPosition(3, null, 0));
    }

    @Override
    public Flow requestsFlow() {
        // requestsFlow and allEntriesFlow build the same CursorPosition and differ only in its last
        // argument (1 vs 0).
        return FlowKt.transformLatest(this.component.stateView, new CursorPosition(3, null, 1));
    }

    @Override
    public Object setEnabled(String id, boolean enabled, Continuation toggleContinuation) {
        return resolveDelegate().setEnabled(id, enabled, toggleContinuation);
    }

    @Override
    public Object deleteEntries(ArrayList list, Continuation applyContinuation2) {
        Object outcome = resolveDelegate().deleteEntries(list, applyContinuation2);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public Object insertEntries(List list, Continuation applyContinuation2) {
        Object outcome = resolveDelegate().insertEntries(list, applyContinuation2);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public Object updateEntry(String id, String key, String value, Continuation groupContinuation) {
        return resolveDelegate().updateEntry(id, key, value, groupContinuation);
    }
}
