/*
 * Sends ChatSyncer operations to the store of whichever session the SessionRepository holds at the
 * moment of each call, so one reference to this object keeps working across session changes.
 * store() walks owner.requireSession().database.getGroupDao() afresh on every call. Most overrides
 * pass their arguments and continuation straight through and return the store's raw result,
 * including the suspension marker. insertMessage, upsertSnapshot, upsertReactionMark and
 * upsertDeviceState instead return Unit when the store finishes without suspending. observeChanges
 * never calls store(): it builds its flow from owner.stateView.
 */
package app.sync4;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import java.util.List;

/**
 * A {@link ChatSyncer} that forwards every call to the store of the session
 * currently held by its {@link SessionRepository}.
 */
public final class DelegatingStore extends ChatSyncer {

    /**
     * Repository whose current session decides which store each call reaches, and the source of
     * stateView for observeChanges. It is final, so the repository itself never changes; only its
     * session does.
     */
    public final SessionRepository owner;

    /**
     * There is no null check here; a null owner fails with a NullPointerException on the first
     * call that reads it, not at construction.
     */
    public DelegatingStore(SessionRepository owner) {
        this.owner = owner;
    }

    // The store is looked up again on every call, so each call reaches the current session's store.
    public final ChatSyncer store() {
        // Nothing is cached, so after a session swap the next call reaches the new database's
        // group DAO. A call already forwarded keeps the store it was given, even if it suspends
        // and the session changes before it resumes.
        return owner.requireSession().database.getGroupDao();
    }
    
    @Override public final Object fetchMedia(String first, ArrayList items, Boolean flag, ApplyContext ctx, Continuation cont) {
        // Arguments go to the store as the same references in the same order, including the
        // ArrayList and the ApplyContext, with no copies made. The raw return is either a value or
        // COROUTINE_SUSPENDED and goes back unchanged, so a suspended store later resumes the
        // caller's continuation directly.
        return store().fetchMedia(first, items, flag, ctx, cont);
    }
    
    /**
     * transformLatest over owner.stateView means each new value the view emits cancels any work
     * still running for the previous value. The CursorPosition transform then starts on the new
     * value, so collectors only see output tied to the latest state.
     */
    @Override public final Flow observeChanges() {
        return FlowKt.transformLatest(owner.stateView, new CursorPosition(3, null, 3));
    }
    
    @Override public final Object updateByTime(long first, Continuation cont) {
        return store().updateByTime(first, cont);
    }
    
    /**
     * The three leading Strings share a type, so the compiler would not catch them being passed in
     * a different order. They must keep the store's parameter order exactly.
     */
    @Override public final Object updateTimestamp(String first, String second, String third, long fourth, Continuation cont) {
        return store().updateTimestamp(first, second, third, fourth, cont);
    }
    
    @Override public final Object fetchBy(String first, String second, Continuation cont) {
        return store().fetchBy(first, second, cont);
    }
    
    /**
     * Only the continuation is passed, so which rows are affected is decided entirely by the
     * store.
     */
    @Override public final Object deleteSource(Continuation cont) {
        return store().deleteSource(cont);
    }
    
    @Override public final Object markRead(String first, String second, String third, Continuation cont) {
        return store().markRead(first, second, third, cont);
    }
    
    @Override public final Object removeTag(String first, String second, Continuation cont) {
        return store().removeTag(first, second, cont);
    }
    
    @Override public final Object renameTag(String first, String second, Continuation cont) {
        return store().renameTag(first, second, cont);
    }
    
    @Override public final Object applyEntryUpdate(String first, String second, Continuation cont) {
        return store().applyEntryUpdate(first, second, cont);
    }
    
    @Override public final Object resetById(String first, Continuation cont) {
        return store().resetById(first, cont);
    }
    
    @Override public final Object deleteRecord(Continuation cont) {
        return store().deleteRecord(cont);
    }
    
    @Override public final Object applyKeyUpdate(String first, String second, Continuation cont) {
        return store().applyKeyUpdate(first, second, cont);
    }
    
    @Override public final Object insertMessage(MessageEntity entry, Continuation cont) {
        Object result = store().insertMessage(entry, cont);
        // The store's own non-suspended return value is dropped, and the caller gets Unit whatever
        // the store produced. If the store suspends, the marker is returned, and the caller's
        // continuation is later resumed by the store with the store's value, not with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
    
    @Override public final Object insertSource(Continuation cont) {
        return store().insertSource(cont);
    }
    
    @Override public final Object applyPairUpdate(String first, String second, Continuation cont) {
        return store().applyPairUpdate(first, second, cont);
    }
    
    @Override public final Object fetchPage(String first, int second, Continuation cont) {
        return store().fetchPage(first, second, cont);
    }
    
    @Override public final Object insertArticle(Continuation cont) {
        return store().insertArticle(cont);
    }
    
    @Override public final Object clearSource(Continuation cont) {
        return store().clearSource(cont);
    }
    
    @Override public final Object readAllRows(Continuation cont) {
        return store().readAllRows(cont);
    }
    
    @Override public final Object updateSyncTime(String first, long second, Continuation cont) {
        return store().updateSyncTime(first, second, cont);
    }
    
    @Override public final Object insertParkedEnvelope(ParkedEnvelopeEntity folder, Continuation cont) {
        return store().insertParkedEnvelope(folder, cont);
    }
    
    @Override public final Object findForQuery(String first, String second, Continuation cont) {
        return store().findForQuery(first, second, cont);
    }
    
    /**
     * The List goes through by reference with no size check, so an empty list still reaches the
     * store.
     */
    @Override public final Object deleteHydrationForConversations(List entries, Continuation cont) {
        return store().deleteHydrationForConversations(entries, cont);
    }
    
    @Override public final Object insertGroup(ConversationEntity feed, Continuation cont) {
        return store().insertGroup(feed, cont);
    }
    
    @Override public final Object upsertLink(String first, String second, String third, Continuation cont) {
        return store().upsertLink(first, second, third, cont);
    }
    
    @Override public final Object upsertSnapshot(HydrationEntity snapshot, Continuation cont) {
        // Same rule as insertMessage: Unit on a direct finish, the store's suspension otherwise.
        Object result = store().upsertSnapshot(snapshot, cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
    
    @Override public final Object fetchMessages(Continuation cont) {
        return store().fetchMessages(cont);
    }
    
    /**
     * writeMessageRecord and writeMessageUpdate take identical parameter lists. Each forwards to
     * its own namesake, so mixing the two up would still compile.
     */
    @Override public final Object writeMessageRecord(String first, String second, String third, long fourth, String fifth, Continuation cont) {
        return store().writeMessageRecord(first, second, third, fourth, fifth, cont);
    }
    
    @Override public final Object updateRange(long first, long second, Continuation cont) {
        return store().updateRange(first, second, cont);
    }
    
    @Override public final Object lookupById(String first, Continuation cont) {
        return store().lookupById(first, cont);
    }
    
    @Override public final Object upsertReactionMark(ReactionMarkEntity mark, Continuation cont) {
        // Same Unit-or-suspension handling as insertMessage and upsertSnapshot.
        Object result = store().upsertReactionMark(mark, cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
    
    @Override public final Object insertFolder(AppliedEventEntity record, Continuation cont) {
        return store().insertFolder(record, cont);
    }
    
    @Override public final Object loadFromArchive(Continuation cont) {
        return store().loadFromArchive(cont);
    }
    
    @Override public final Object insertPendingEvent(PendingEventEntity bookmark, Continuation cont) {
        return store().insertPendingEvent(bookmark, cont);
    }
    
    @Override public final Object loadFeed(String first, Continuation cont) {
        return store().loadFeed(first, cont);
    }
    
    /**
     * Here the continuation parameter is named state. It is still forwarded as the last argument,
     * after the long value.
     */
    @Override public final Object syncItems(ArrayList items, ApplyContext ctx, long value, Continuation state) {
        return store().syncItems(items, ctx, value, state);
    }
    
    @Override public final Object fetchMarks(Continuation cont) {
        return store().fetchMarks(cont);
    }
    
    @Override public final Object lookupLatest(String first, Continuation cont) {
        return store().lookupLatest(first, cont);
    }
    
    @Override public final Object updateReadTime(String first, long second, Continuation cont) {
        return store().updateReadTime(first, second, cont);
    }
    
    @Override public final Object readPendingRows(Continuation cont) {
        return store().readPendingRows(cont);
    }
    
    @Override public final Object fetchGaps(Continuation cont) {
        return store().fetchGaps(cont);
    }
    
    @Override public final Object updateItems(ArrayList items, ApplyContext ctx, Continuation cont) {
        return store().updateItems(items, ctx, cont);
    }
    
    @Override public final Object findByKey(String first, String second, Continuation cont) {
        return store().findByKey(first, second, cont);
    }
    
    @Override public final Object insertItem(String first, Continuation cont) {
        return store().insertItem(first, cont);
    }
    
    @Override public final Object upsertDeviceState(DeviceStateEntity state, Continuation cont) {
        // Same Unit-or-suspension handling as the other three upserts and inserts above.
        Object result = store().upsertDeviceState(state, cont);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
    
    @Override public final Object upsertSource(Continuation cont) {
        return store().upsertSource(cont);
    }
    
    @Override public final Object updateFeedTitle(String first, String second, Continuation cont) {
        return store().updateFeedTitle(first, second, cont);
    }
    
    @Override public final Object updateSource(Continuation cont) {
        return store().updateSource(cont);
    }
    
    @Override public final Object insertConversationSummary(MediaDownloadEntity group, Continuation cont) {
        return store().insertConversationSummary(group, cont);
    }
    
    @Override public final Object upsertReaction(ReactionEntity event, Continuation cont) {
        return store().upsertReaction(event, cont);
    }
    
    @Override public final Object loadFeedState(String first, String second, String third, String fourth, Continuation cont) {
        return store().loadFeedState(first, second, third, fourth, cont);
    }
    
    @Override public final Object fetchHydration(Continuation cont) {
        return store().fetchHydration(cont);
    }
    
    /**
     * The long and the boolean sit between and after Strings. They are forwarded in place, and the
     * three Strings keep their order.
     */
    @Override public final Object updateStatus(String first, String second, String third, long fourth, boolean fifth, Continuation cont) {
        return store().updateStatus(first, second, third, fourth, fifth, cont);
    }
    
    @Override public final Object insertHydration(GroupEntity archive, Continuation cont) {
        return store().insertHydration(archive, cont);
    }
    
    @Override public final Object setFlag(String first, boolean second, Continuation cont) {
        return store().setFlag(first, second, cont);
    }
    
    @Override public final Object saveSettings(String first, String second, String third, Continuation cont) {
        return store().saveSettings(first, second, third, cont);
    }
    
    /**
     * Seven arguments, with Strings at positions one, three and five. They are forwarded in
     * exactly this order, so swapping same-typed parameters in the signature would compile and
     * silently change what the store receives.
     */
    @Override public final Object search(String first, ArrayList items, String second, ApplyContext ctx, String third, boolean flag, Continuation cont) {
        return store().search(first, items, second, ctx, third, flag, cont);
    }
    
    @Override public final Object runFeedLookup(String first, String second, Continuation cont) {
        return store().runFeedLookup(first, second, cont);
    }
    
    @Override public final Object runFeedUpdate(String first, String second, Continuation cont) {
        return store().runFeedUpdate(first, second, cont);
    }
    
    @Override public final Object fetchAll(Continuation cont) {
        return store().fetchAll(cont);
    }
    
    @Override public final Object writeMessageUpdate(String first, String second, String third, long fourth, String fifth, Continuation cont) {
        return store().writeMessageUpdate(first, second, third, fourth, fifth, cont);
    }
    
    @Override public final Object loadGroupState(String first, Continuation cont) {
        return store().loadGroupState(first, cont);
    }
    
    @Override public final Object lookupForFile(String first, Continuation cont) {
        return store().lookupForFile(first, cont);
    }
    
    @Override public final Object runFeedCleanup(String first, String second, Continuation cont) {
        return store().runFeedCleanup(first, second, cont);
    }
    
    @Override public final Object findByPair(String first, String second, Continuation cont) {
        return store().findByPair(first, second, cont);
    }
    
    @Override public final Object findByKeys(String first, String second, Continuation cont) {
        return store().findByKeys(first, second, cont);
    }
    
    @Override public final Object fetchConversations(Continuation cont) {
        return store().fetchConversations(cont);
    }
    
    /**
     * The ImportedPart arrives under the name items and goes to the store together with the
     * context, unchanged.
     */
    @Override public final Object importPart(ImportedPart items, ApplyContext ctx, Continuation cont) {
        return store().importPart(items, ctx, cont);
    }
    
    @Override public final Object insertGap(GapEntity tag, Continuation cont) {
        return store().insertGap(tag, cont);
    }
    
    /**
     * Like the other store()-based overrides, this resolves the store at call time and returns its
     * result untouched.
     */
    @Override public final Object insertTombstone(TombstoneEntity dispatched, Continuation cont) {
        return store().insertTombstone(dispatched, cont);
    }
}
