package app.sync4;

import app.home.HomeTaskContinuation;
import app.sync.SyncState;
import app.sync3.BContinuation;
import app.sync3.RContinuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;
import java.util.List;
import link.FetchContinuation;
import link.FileSuspendContinuation;
import link.RepoSuspendContinuation;

/**
 * A {@link ChatSyncer} that forwards every call to the store of the session
 * currently held by its {@link SessionRepository}.
 */
public final class DelegatingStore extends ChatSyncer {

    public final SessionRepository owner;

    public DelegatingStore(SessionRepository owner) {
        this.owner = owner;
    }

    // The store is looked up again on every call, so each call reaches the current session's store.
    public final ChatSyncer store() {
        return owner.requireSession().database.chatSyncer();
    }
    
    /**
     * Most methods here pass their arguments and continuation through unchanged. They return
     * whatever the delegate returns, including the COROUTINE_SUSPENDED marker, so suspension and
     * resumption stay with the delegate. store() is resolved once at the start of each call, so a
     * call that suspends finishes on the store it started with, even if the session changes in the
     * meantime.
     */
    @Override public final Object queryItems(String first, ArrayList items, Boolean flag, ApplyContext ctx, BContinuation cont) {
        return store().queryItems(first, items, flag, ctx, cont);
    }
    
    @Override public final Flow observeChanges() {
        // This is the only method that does not go through store(). The flow is built from
        // owner.stateView, so getting it never calls requireSession.
        return fi.n_2.w(owner.stateView, new CursorPosition(3, null, 3));
    }
    
    @Override public final Object loadPage(long first, HydrationContinuation cont) {
        return store().loadPage(first, cont);
    }
    
    @Override public final Object updateTimestamp(String first, String second, String third, long fourth, ContinuationImpl cont) {
        return store().updateTimestamp(first, second, third, fourth, cont);
    }
    
    @Override public final Object fetchBy(String first, String second, ContinuationImpl cont) {
        return store().fetchBy(first, second, cont);
    }
    
    @Override public final Object deleteSource(CountContinuation cont) {
        return store().deleteSource(cont);
    }
    
    @Override public final Object markRead(String first, String second, String third, ContinuationImpl cont) {
        return store().markRead(first, second, third, cont);
    }
    
    @Override public final Object removeTag(String first, String second, ContinuationImpl cont) {
        return store().removeTag(first, second, cont);
    }
    
    @Override public final Object findTag(String first, String second, ContinuationImpl cont) {
        return store().findTag(first, second, cont);
    }
    
    @Override public final Object fetchFeed(String first, String second, ContinuationImpl cont) {
        return store().fetchFeed(first, second, cont);
    }
    
    @Override public final Object loadGroup(String first, ContinuationImpl cont) {
        return store().loadGroup(first, cont);
    }
    
    @Override public final Object deleteArticle(FetchContinuation cont) {
        return store().deleteArticle(cont);
    }
    
    @Override public final Object fetchStatus(String first, String second, ContinuationImpl cont) {
        return store().fetchStatus(first, second, cont);
    }
    
    @Override public final Object saveEntry(MessageEntity entry, ContinuationImpl cont) {
        // The delegate's return value is not passed on. This override completes with Unit.INSTANCE
        // once the delegate has finished without suspending.
        Object result = store().saveEntry(entry, cont);
        // The suspension marker must be returned unchanged. Turning it into Unit would report the
        // call as finished while the delegate still holds cont and later resumes it, so the caller
        // would continue twice.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        // This is reached only when the delegate completed without suspending, and whatever it
        // returned is dropped.
        return Unit.INSTANCE;
    }
    
    @Override public final Object insertSource(CountContinuation cont) {
        return store().insertSource(cont);
    }
    
    @Override public final Object insertFeed(String first, String second, SyncQueryContinuation cont) {
        return store().insertFeed(first, second, cont);
    }
    
    @Override public final Object updateMetadata(String first, int second, FetchContinuation cont) {
        return store().updateMetadata(first, second, cont);
    }
    
    @Override public final Object insertArticle(FetchContinuation cont) {
        return store().insertArticle(cont);
    }
    
    @Override public final Object removeRecord(RContinuation cont) {
        return store().removeRecord(cont);
    }
    
    @Override public final Object upsertArticle(FetchContinuation cont) {
        return store().upsertArticle(cont);
    }
    
    @Override public final Object loadGroupPage(String first, long second, ContinuationImpl cont) {
        return store().loadGroupPage(first, second, cont);
    }
    
    @Override public final Object saveFolder(ParkedEnvelopeEntity folder, SyncQueryContinuation cont) {
        return store().saveFolder(folder, cont);
    }
    
    @Override public final Object findLink(String first, String second, ContinuationImpl cont) {
        return store().findLink(first, second, cont);
    }
    
    @Override public final Object processList(List entries, ContinuationImpl cont) {
        return store().processList(entries, cont);
    }
    
    @Override public final Object saveFeed(ConversationEntity feed, ContinuationImpl cont) {
        return store().saveFeed(feed, cont);
    }
    
    @Override public final Object upsertLink(String first, String second, String third, ResultCapturingContinuation cont) {
        return store().upsertLink(first, second, third, cont);
    }
    
    @Override public final Object saveSnapshot(HydrationEntity snapshot, ContinuationImpl cont) {
        // This follows the same rule as saveEntry. COROUTINE_SUSPENDED is passed on untouched;
        // otherwise the delegate's result is dropped and Unit.INSTANCE is returned.
        Object result = store().saveSnapshot(snapshot, cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
    
    @Override public final Object clearAll(ContinuationImpl cont) {
        return store().clearAll(cont);
    }
    
    @Override public final Object insertRecord(String first, String second, String third, long fourth, String fifth, InsertEventContinuation cont) {
        return store().insertRecord(first, second, third, fourth, fifth, cont);
    }
    
    @Override public final Object deleteStale(long first, long second, ContinuationImpl cont) {
        return store().deleteStale(first, second, cont);
    }
    
    @Override public final Object loadFeedIds(String first, ContinuationImpl cont) {
        return store().loadFeedIds(first, cont);
    }
    
    @Override public final Object insertHistory(ReactionMarkEntity mark, ContinuationImpl cont) {
        // This follows the same rule as saveEntry. COROUTINE_SUSPENDED is passed on untouched;
        // otherwise the delegate's result is dropped and Unit.INSTANCE is returned.
        Object result = store().insertHistory(mark, cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
    
    @Override public final Object insertFolder(AppliedEventEntity record, SyncQueryContinuation cont) {
        return store().insertFolder(record, cont);
    }
    
    @Override public final Object loadFromArchive(HomeTaskContinuation cont) {
        return store().loadFromArchive(cont);
    }
    
    @Override public final Object saveBookmark(PendingEventEntity bookmark, ContinuationImpl cont) {
        return store().saveBookmark(bookmark, cont);
    }
    
    @Override public final Object loadFeed(String first, ContinuationImpl cont) {
        return store().loadFeed(first, cont);
    }
    
    @Override public final Object syncItems(ArrayList items, ApplyContext ctx, long value, SyncState state) {
        return store().syncItems(items, ctx, value, state);
    }
    
    @Override public final Object replaceArticle(FetchContinuation cont) {
        return store().replaceArticle(cont);
    }
    
    @Override public final Object loadArticles(String first, FileSuspendContinuation cont) {
        return store().loadArticles(first, cont);
    }
    
    @Override public final Object loadFeedPage(String first, long second, ContinuationImpl cont) {
        return store().loadFeedPage(first, second, cont);
    }
    
    @Override public final Object insertOrReplace(FetchContinuation cont) {
        return store().insertOrReplace(cont);
    }
    
    @Override public final Object updateArticle(FetchContinuation cont) {
        return store().updateArticle(cont);
    }
    
    @Override public final Object deleteItems(ArrayList items, ApplyContext ctx, RContinuation cont) {
        return store().deleteItems(items, ctx, cont);
    }
    
    @Override public final Object findByKey(String first, String second, ContinuationImpl cont) {
        return store().findByKey(first, second, cont);
    }
    
    @Override public final Object insertItem(String first, ReactionContinuation2 cont) {
        return store().insertItem(first, cont);
    }
    
    @Override public final Object saveRecord(DeviceStateEntity state, ContinuationImpl cont) {
        // This follows the same rule as saveEntry. COROUTINE_SUSPENDED is passed on untouched;
        // otherwise the delegate's result is dropped and Unit.INSTANCE is returned.
        Object result = store().saveRecord(state, cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
    
    @Override public final Object upsertSource(CountContinuation cont) {
        return store().upsertSource(cont);
    }
    
    @Override public final Object updateFeedTitle(String first, String second, SyncContinuation2 cont) {
        return store().updateFeedTitle(first, second, cont);
    }
    
    @Override public final Object updateSource(CountContinuation cont) {
        return store().updateSource(cont);
    }
    
    @Override public final Object saveGroup(MediaDownloadEntity group, ReactionContinuation2 cont) {
        return store().saveGroup(group, cont);
    }
    
    @Override public final Object insertEvent(ReactionEntity event, ContinuationImpl cont) {
        return store().insertEvent(event, cont);
    }
    
    @Override public final Object loadFeedState(String first, String second, String third, String fourth, ContinuationImpl cont) {
        return store().loadFeedState(first, second, third, fourth, cont);
    }
    
    @Override public final Object removeSource(CountContinuation cont) {
        return store().removeSource(cont);
    }
    
    @Override public final Object updateStatus(String first, String second, String third, long fourth, boolean fifth, ReactionContinuation2 cont) {
        return store().updateStatus(first, second, third, fourth, fifth, cont);
    }
    
    @Override public final Object saveCache(GroupEntity archive, ReceiptStoreContinuation cont) {
        return store().saveCache(archive, cont);
    }
    
    @Override public final Object updateState(String first, boolean second, ContinuationImpl cont) {
        return store().updateState(first, second, cont);
    }
    
    @Override public final Object saveSettings(String first, String second, String third, SettingsContinuation cont) {
        return store().saveSettings(first, second, third, cont);
    }
    
    @Override public final Object searchItems(String first, ArrayList items, String second, ApplyContext ctx, String third, boolean flag, ContinuationImpl cont) {
        return store().searchItems(first, items, second, ctx, third, flag, cont);
    }
    
    @Override public final Object fetchCount(String first, String second, ContinuationImpl cont) {
        return store().fetchCount(first, second, cont);
    }
    
    @Override public final Object insertLink(String first, String second, StoreIterationState cont) {
        return store().insertLink(first, second, cont);
    }
    
    @Override public final Object fetchAll(ContinuationImpl cont) {
        return store().fetchAll(cont);
    }
    
    @Override public final Object insertEntry(String first, String second, String third, long fourth, String fifth, ContinuationImpl cont) {
        return store().insertEntry(first, second, third, fourth, fifth, cont);
    }
    
    @Override public final Object loadGroupState(String first, ContinuationImpl cont) {
        return store().loadGroupState(first, cont);
    }
    
    @Override public final Object loadSetting(String first, SendReactionWithEventContinuation cont) {
        return store().loadSetting(first, cont);
    }
    
    @Override public final Object findIndex(String first, String second, ContinuationImpl cont) {
        return store().findIndex(first, second, cont);
    }
    
    @Override public final Object findById(String first, String second, ContinuationImpl cont) {
        return store().findById(first, second, cont);
    }
    
    @Override public final Object fetchTitle(String first, String second, ContinuationImpl cont) {
        return store().fetchTitle(first, second, cont);
    }
    
    @Override public final Object countAll(ContinuationImpl cont) {
        return store().countAll(cont);
    }
    
    @Override public final Object saveItems(ImportedPart items, ApplyContext ctx, RepoSuspendContinuation cont) {
        return store().saveItems(items, ctx, cont);
    }
    
    @Override public final Object saveTag(GapEntity tag, ContinuationImpl cont) {
        return store().saveTag(tag, cont);
    }
    
    @Override public final Object saveMeta(TombstoneEntity dispatched, ContinuationImpl cont) {
        return store().saveMeta(dispatched, cont);
    }
}
