/*
 * Forwards chat row operations to the media DAO of whichever session is current, looking up the
 * session on every call instead of caching a DAO. Suspending calls pass the caller's continuation
 * straight through. observeRows instead builds a flow that follows changes in session state.
 */
package app.sync4;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class ConversationDaoDelegate extends ChatDataSource {

    public final SessionRepository repository;

    public ConversationDaoDelegate(SessionRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object updateRows(String conversationId, Continuation $completion) {
        // The DAO is looked up on each call, so if the session changes between two calls, they go
        // to different databases.
        ChatDataSource store = repository.requireSession().database.getMediaDao();
        return store.updateRows(conversationId, $completion);
    }

    @Override
    public Object deleteRows(String conversationId, Continuation $completion) {
        ChatDataSource store = repository.requireSession().database.getMediaDao();
        return store.deleteRows(conversationId, $completion);
    }

    @Override
    public Object insertRows(String conversationId, Continuation $completion) {
        ChatDataSource store = repository.requireSession().database.getMediaDao();
        return store.insertRows(conversationId, $completion);
    }

    @Override
    public Flow observeRows(String conversationId) {
        Intrinsics.checkNotNullParameter(conversationId, "conversationId");
        // transformLatest cancels the block running for the previous stateView value whenever a
        // new value arrives, so rows are observed only for the latest state.
        return FlowKt.transformLatest(
                repository.stateView,
                new IdBlock(6, null, conversationId));
    }

    @Override
    public Object applyReport(ReactionEntity reaction, Continuation $completion) {
        ChatDataSource store = repository.requireSession().database.getMediaDao();
        Object result = store.applyReport(reaction, $completion);
        // A suspended marker has to be returned unchanged; once the call finishes, the store's
        // result is dropped and Unit is returned instead.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}
