package app.sync4;

import app.chat.ThreadStep;
import app.chat.ToggleContinuation;
import app.chat2.PrepareLambda;
import app.sync.IdBlock;
import app.inbox.UploadContinuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

/**
 * Forwards every suspend call to the backend of the current session. The flows are built from the
 * repository's stateView instead.
 */
public final class RoutingMessagingService extends SyncBackend {
    public final SessionRepository component;

    public RoutingMessagingService(SessionRepository sessionRepository) {
        this.component = sessionRepository;
    }

    /**
     * The delegate is resolved again on every call and never cached, so a session change takes
     * effect on the next call. It depends on requireSession() for the current session.
     */
    public final SyncBackend resolveDelegate() {
        return this.component.requireSession().backend.get();
    }

    @Override
    public Object fetchConfig(String id, ThreadStep threadStep) {
        return resolveDelegate().fetchConfig(id, threadStep);
    }

    @Override
    public Object storeRecord(String id, String key, String value, IdBlock idBlock) {
        return resolveDelegate().storeRecord(id, key, value, idBlock);
    }

    @Override
    public Object collectMissingKeys(ApplyContinuation2 applyContinuation2) {
        return resolveDelegate().collectMissingKeys(applyContinuation2);
    }

    @Override
    public Object writeSnapshot(String id, PrepareLambda prepareLambda) {
        return resolveDelegate().writeSnapshot(id, prepareLambda);
    }

    @Override
    public Object checkEntry(String id, ContinuationImpl continuation) {
        return resolveDelegate().checkEntry(id, continuation);
    }

    @Override
    public Object readEntry(String id, ContinuationImpl continuation) {
        return resolveDelegate().readEntry(id, continuation);
    }

    @Override
    public Object removeEntry(String id, ContinuationImpl continuation) {
        return resolveDelegate().removeEntry(id, continuation);
    }

    @Override
    public Object fetchRemote(String id, ApplyContinuation2 applyContinuation2) {
        return resolveDelegate().fetchRemote(id, applyContinuation2);
    }

    @Override
    public Object uploadBatch(ArrayList list, UploadContinuation uploadContinuation) {
        // The delegate's result is dropped. Callers get Unit unless the call suspended.
        // deleteEntries and insertEntries do the same.
        Object outcome = resolveDelegate().uploadBatch(list, uploadContinuation);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public Flow entryFlow(String id) {
        // Only entryFlow checks its id here. The other methods pass arguments straight through.
        Intrinsics.checkNotNullParameter(id, "id");
        // Built from stateView rather than resolveDelegate(), so the source follows the session
        // state instead of being fixed when the flow is created.
        return FlowKt.w(this.component.stateView, new EntryFlowTransform(0, null, id));
    }

    @Override
    public Flow allEntriesFlow() {
        return FlowKt.w(this.component.stateView, new CursorPosition(3, null, 0));
    }

    @Override
    public Flow changesFlow() {
        // changesFlow and allEntriesFlow build the same CursorPosition and differ only in its last
        // argument (1 vs 0).
        return FlowKt.w(this.component.stateView, new CursorPosition(3, null, 1));
    }

    @Override
    public Object setEnabled(String id, boolean enabled, ToggleContinuation toggleContinuation) {
        return resolveDelegate().setEnabled(id, enabled, toggleContinuation);
    }

    @Override
    public Object deleteEntries(ArrayList list, ApplyContinuation2 applyContinuation2) {
        Object outcome = resolveDelegate().deleteEntries(list, applyContinuation2);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public Object insertEntries(List list, ApplyContinuation2 applyContinuation2) {
        Object outcome = resolveDelegate().insertEntries(list, applyContinuation2);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    @Override
    public Object updateEntry(String id, String key, String value, GroupContinuation groupContinuation) {
        return resolveDelegate().updateEntry(id, key, value, groupContinuation);
    }
}
