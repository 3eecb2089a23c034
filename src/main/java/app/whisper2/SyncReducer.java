/*
 * Reacts to values emitted to the controller, with one behaviour per kind, and keeps the
 * controller's UI state, snapshot cache and outbox in step. Kind 0 copies a map into the UI state.
 * Kinds 1 and 2 save settled feed and rail states to the per-user snapshot cache. The default kind
 * folds outbox progress and landed whispers into the UI. Each UI and outbox update goes through a
 * compare-and-set retry loop on a MutableStateFlow, so a concurrent writer causes a recompute
 * rather than a lost update.
 */
package app.whisper2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import app.storage.MessageOutboxFileStore;
import app.sync4.SerializerEntry;
import app.sync4.SnapshotCache;
import app.whisper.MessageOutbox;
import app.whisper.Whisper;
import app.whisper.WhisperCacheKeys;
import app.whisper.WhisperText;
import app.whisper.WhisperFeedSnap;
import app.whisper.WhisperJob;
import app.whisper.WhisperMine;
import app.whisper.WhisperOutboxState;
import app.whisper.WhisperRailSnap;
import app.whisper.WhisperScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class SyncReducer implements fi.j_2 {
    /**
     * Picks the branch in m: 0, 1 and 2 have their own cases, and any other value takes the outbox
     * branch.
     */
    public final int kind;
    public final ChatController controller;

    public SyncReducer(ChatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object m(Object item, Continuation continuation) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ChatController controller = this.controller;
        switch (kind) {
            case 0:
                {
                    Map map = (Map) item;
                    MutableStateFlow uiState = controller.uiState;
                    // Retries until compareAndSet succeeds against the value just read. An update
                    // made concurrently is therefore kept, and the map is applied on top of it.
                    while (true) {
                        Object value = uiState.getValue();
                        if (uiState.compareAndSet(value, WhispersUi.copy((WhispersUi) value, null, null, 0L, null, null, null, false,
                                null, null, null, null, null, null, null, null, map, false, null, null, null, 1015807))) {
                            return unit;
                        }
                    }
                }
            case 1:
                {
                    FeedState feedState = (FeedState) item;
                    // Only a settled feed is cached: this branch ignores unknown, loading or
                    // failed states, so it does not store a half-loaded or failed page.
                    if (feedState.known && !feedState.loading && feedState.error == null) {
                        SnapshotCache snapshotCache = controller.stateStore;
                        String userId = controller.currentUserId;
                        WhisperScope whisperScope = feedState.scope;
                        Intrinsics.checkNotNullParameter(whisperScope, "scope");
                        // getValue throws NoSuchElementException if feedCacheKeys has no key for
                        // this scope.
                        SerializerEntry entry = (SerializerEntry) MapsKt.getValue(WhisperCacheKeys.feedCacheKeys, whisperScope);
                        Iterable items = feedState.items;
                        String cursor = feedState.cursor;
                        boolean hasMore = feedState.hasMore;
                        long currentTimeMillis = System.currentTimeMillis();
                        Intrinsics.checkNotNullParameter(items, "items");
                        ArrayList fresh = new ArrayList<>();
                        for (Object element : items) {
                            // Expired whispers are dropped against the single current time taken
                            // above, so every item is judged at the same instant.
                            if (!WhisperText.isExpired(((Whisper) element).getCreatedAtMs(), currentTimeMillis)) {
                                fresh.add(element);
                            }
                        }
                        // A trimmed snapshot keeps 120 whispers, drops the cursor and reports more pages
                        boolean trimmed = fresh.size() > 120;
                        snapshotCache.store(userId, entry,
                                new WhisperFeedSnap(trimmed ? CollectionsKt.take(fresh, 120) : fresh, trimmed ? null : cursor,
                                hasMore || trimmed));
                    }
                    return unit;
                }
            case 2:
                {
                    RailState railState = (RailState) item;
                    // A known rail state that is not loading is cached as its contacts plus its
                    // mine value, under the user's rail key.
                    if (railState.known && !railState.loading) {
                        controller.stateStore.store(controller.currentUserId, WhisperCacheKeys.railCacheKey,
                                new WhisperRailSnap(railState.contacts, railState.mine));
                    }
                    return unit;
                }
            default:
                {
                    Pair pair = (Pair) item;
                    WhisperOutboxState outboxState = (WhisperOutboxState) pair.getFirst();
                    Map progress = (Map) pair.getSecond();
                    HashMap cachedResults = controller.cachedResults;
                    HashSet pendingKeys = controller.pendingKeys;
                    MessageOutbox outbox = controller.outbox;
                    String userId = controller.currentUserId;
                    // Landed entries are keyed by string. Keys already in pendingKeys were handled
                    // by an earlier emission and are skipped.
                    Map landed = outboxState.landed;
                    LinkedHashMap unseen = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) landed.entrySet()) {
                        if (!pendingKeys.contains((String) entry.getKey())) {
                            unseen.put(entry.getKey(), entry.getValue());
                        }
                    }
                    LinkedHashMap visible = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) unseen.entrySet()) {
                        Whisper message = (Whisper) entry.getValue();
                        // Keeps only the current user's whispers: an entry passes when it is
                        // marked as own or its author id equals the user id.
                        if (!message.isOwn() && !Intrinsics.areEqual(message.getAuthor().getId(), userId)) {
                            continue;
                        }
                        visible.put(entry.getKey(), entry.getValue());
                    }
                    MutableStateFlow uiState = controller.uiState;
                    Object expected;
                    WhispersUi whispersUi;
                    // The whole rebuild runs inside the retry loop, starting from the state just
                    // read. If compareAndSet loses a race, the pending list and the feed
                    // insertions are recomputed rather than applied to stale data. The visible map
                    // is computed once, outside the loop.
                    do {
                        Object value = uiState.getValue();
                        expected = value;
                        WhispersUi current = (WhispersUi) value;
                        Iterable jobs = outboxState.jobs;
                        // Only jobs owned by the current user become pending whispers.
                        ArrayList ownJobs = new ArrayList<>();
                        for (Object job : jobs) {
                            if (Intrinsics.areEqual(((WhisperJob) job).getOwnerId(), userId)) {
                                ownJobs.add(job);
                            }
                        }
                        ch.c0_2 reversed = ch.m_2.q0(ownJobs);
                        ArrayList pendingWhispers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(reversed, 10));
                        Iterator iterator = reversed.iterator();
                        while (true) {
                            ListIterator backwards = (ListIterator) ((ch.a0_2) iterator).V;
                            if (!backwards.hasPrevious()) {
                                break;
                            }
                            WhisperJob job = (WhisperJob) backwards.previous();
                            outbox.getClass();
                            MessageOutboxFileStore fileStore = outbox.fileStore;
                            Intrinsics.checkNotNullParameter(job, "job");
                            String mediaName = job.getMediaName();
                            fileStore.getClass();
                            File mediaFile;
                            // Media and thumbnail files sit under the store root, in a directory
                            // named after the job id, as root/jobId/name. A job without a name
                            // gets null.
                            if (mediaName != null) {
                                mediaFile = new File(new File((File) fileStore.root, job.getId()), mediaName);
                            } else {
                                mediaFile = null;
                            }
                            String thumbName = job.getThumbName();
                            fileStore.getClass();
                            File thumbFile;
                            if (thumbName != null) {
                                thumbFile = new File(new File((File) fileStore.root, job.getId()), thumbName);
                            } else {
                                thumbFile = null;
                            }
                            // Progress is null for jobs missing from the progress map. running is
                            // true only for the job whose id equals outboxState.running.
                            Float jobProgress = (Float) progress.get(job.getId());
                            boolean running = Intrinsics.areEqual(job.getId(), outboxState.running);
                            pendingWhispers.add(new PendingWhisper(job, mediaFile, thumbFile, jobProgress, running));
                        }
                        // The pending list in the UI state is replaced as a whole on each pass.
                        whispersUi = WhispersUi.copy(current, null, null, 0L, null, null, null, false, null, null, null,
                                null, null, null, null, null, null, false, pendingWhispers, null, null, 917503);
                        Iterator landedWhispers = visible.values().iterator();
                        while (true) {
                            FeedState feedState = whispersUi.feed;
                            List feedItems = feedState.items;
                            if (!landedWhispers.hasNext()) {
                                break;
                            }
                            Whisper whisper = (Whisper) landedWhispers.next();
                            alreadyListed: {
                                // An empty feed skips the duplicate search and goes straight to
                                // insertion. Otherwise the feed is scanned for a whisper with the
                                // same id.
                                if (feedItems == null || !feedItems.isEmpty()) {
                                    Iterator listed = feedItems.iterator();
                                    String listedId;
                                    do {
                                        if (!listed.hasNext()) {
                                            break alreadyListed;
                                        }
                                        listedId = ((Whisper) listed.next()).getId();
                                    } while (!Intrinsics.areEqual(listedId, whisper.getId()));
                                    // A landed whisper that is already in the feed is not inserted
                                    // again; only the copy's time value is set to the current
                                    // time.
                                    whispersUi = WhispersUi.copy(whispersUi, null, null, System.currentTimeMillis(), null,
                                            null, null, false, null, null, null, null, null, null, null, null, null,
                                            false, null, null, null, 1048571);
                                    continue;
                                }
                            }
                            WhisperScope whisperScope = feedState.scope;
                            // Only ALL and MINE feeds get the new whisper, prepended so it comes
                            // first. Feeds of other scopes keep their items but still get the rail
                            // update below.
                            if (whisperScope == WhisperScope.ALL || whisperScope == WhisperScope.MINE) {
                                feedState = FeedState.copy(feedState, CollectionsKt.plus(CollectionsKt.listOf(whisper), feedItems), null,
                                        false, false, false, null, 253);
                            }
                            long currentTimeMillis = System.currentTimeMillis();
                            RailState railState = whispersUi.rail;
                            // Each newly handled whisper raises the rail's mine count by one and
                            // sets the rail's time to that whisper's creation time; for example, a
                            // count of 4 becomes 5.
                            int mineCount = railState.mine.getCount() + 1;
                            Long createdAt = whisper.getCreatedAtMs();
                            whispersUi = WhispersUi.copy(whispersUi, feedState,
                                    RailState.copy(railState, null, new WhisperMine(mineCount, createdAt), 13),
                                    currentTimeMillis, null, null, null, false, null, null, null, null, null, null, null,
                                    null, null, false, null, null, null, 1048568);
                        }
                    } while (!uiState.compareAndSet(expected, whispersUi));
                    // The steps below run once, after the UI update has committed.
                    if (!visible.isEmpty()) {
                        // Recording the keys makes a later emission with the same landed entries
                        // skip them in the unseen filter.
                        CollectionsKt.addAll(pendingKeys, (Iterable) visible.keySet());
                        if (userId != null) {
                            // The cache is merged only when a list already exists for this user,
                            // and only when the user id is not null.
                            List cached = (List) cachedResults.get(userId);
                            if (cached != null) {
                                ArrayList merged = CollectionsKt.plus(cached, (Iterable) visible.values());
                                HashSet seenIds = new HashSet<>();
                                ArrayList distinct = new ArrayList<>();
                                int size = merged.size();
                                int index = 0;
                                // Keeps the first occurrence of each id, so cached copies win over
                                // landed ones. For example, cached a, b plus landed b, c gives a,
                                // b, c before sorting.
                                while (index < size) {
                                    Object element = merged.get(index);
                                    index++;
                                    if (seenIds.add(((Whisper) element).getId())) {
                                        distinct.add(element);
                                    }
                                }
                                cachedResults.put(userId, CollectionsKt.sortedWith(distinct, new WhisperComparator(0)));
                            }
                        }
                        for (String id : (Set<String>) visible.keySet()) {
                            outbox.getClass();
                            Intrinsics.checkNotNullParameter(id, "id");
                            MutableStateFlow outboxFlow = outbox.state;
                            Object expectedState;
                            WhisperOutboxState currentState;
                            // Each id is applied to the outbox's landed map in its own retry loop,
                            // which replaces landed with f0's result for that id.
                            do {
                                Object value = outboxFlow.getValue();
                                expectedState = value;
                                currentState = (WhisperOutboxState) value;
                            } while (!outboxFlow.compareAndSet(expectedState,
                                    WhisperOutboxState.copy(currentState, null, null, ch.z_2.f0(id, currentState.landed), 3)));
                        }
                        // One message covers the whole batch. The whisper returned by F0 decides
                        // which message is shown: one text if its visibility is "private", the
                        // other text otherwise.
                        controller.showMessage(Intrinsics.areEqual(((Whisper) ch.m_2.F0((Iterable) visible.values())).getVisibility(), "private")
                                ? "نُشرت همستك لك وحدك"
                                : "نُشرت همستك — تختفي بعد 24 ساعة");
                    }
                    return unit;
                }
        }
    }
}
