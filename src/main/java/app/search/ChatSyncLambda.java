/*
 * Combines five input values into UI state, choosing one of three behaviours by caseIndex. Case 0
 * builds a search screen state by ranking conversations against the query and turning message hits
 * into results. Case 1 filters and maps a message list through an overlay. The default case
 * rebuilds a conversation list state from sync, hydration, side and delivery data. invoke copies
 * its value arguments into the shared fields of a fresh instance with the same index and runs
 * invokeSuspend, which reads them back; the field holding each argument differs per case, so the
 * two methods must stay in step.
 */
package app.search;

import kotlin.collections.MapsKt;
import app.chat.sync.ConversationListUiState;
import app.chat.sync.Side;
import app.chat2.Overlay;
import app.chat2.SwitchLambda;
import kotlin.collections.CollectionsKt;
import app.common.CommonUtils;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import app.index.MessageKey;
import app.index.SearchHit;
import app.index.SearchText;
import app.story.Conversation;
import app.sse.ConnectionState;
import app.sync.HydrationProgress;
import app.sync.SyncStatus;
import app.sync4.GroupEntity;
import app.util4.AppUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import delivery.DeliveryIssue;
import delivery.DeliveryVerdict;
import kotlin.jvm.functions.Function6;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;
import strings.StringConcat;

/**
 * A Function6 whose sixth argument is the continuation; the five Object fields are untyped slots
 * reused differently by every case.
 */
public final class ChatSyncLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public Object input;
    public Object filter;
    public Object state;
    public Object source;
    public Object extra;
    /**
     * Selects the branch in both invoke and invokeSuspend; 0 and 1 are explicit cases, and any
     * other value takes the conversation list branch.
     */
    public final int caseIndex;

    public ChatSyncLambda(int caseIndex, Continuation continuation) {
        // The arity 6 counts the continuation as well as the five values.
        super(6, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        switch (caseIndex) {
            case 0: {
                // A new instance per call keeps the fields of separate invocations apart; the
                // continuation is always the last argument.
                ChatSyncLambda chatSyncLambda = new ChatSyncLambda(0, (Continuation) obj6);
                chatSyncLambda.input = (String) obj;
                chatSyncLambda.state = (SearchTab) obj2;
                chatSyncLambda.source = (Pair) obj3;
                chatSyncLambda.filter = (String) obj4;
                chatSyncLambda.extra = (MessagePages) obj5;
                return chatSyncLambda.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                // Case 1 stores the message list in filter and the text in input, a different slot
                // mapping from case 0.
                ChatSyncLambda messageLambda = new ChatSyncLambda(1, (Continuation) obj6);
                messageLambda.filter = (List) obj;
                messageLambda.state = (Map) obj2;
                messageLambda.source = (Conversation) obj3;
                messageLambda.extra = (Overlay) obj4;
                messageLambda.input = (String) obj5;
                return messageLambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Any caseIndex other than 0 or 1 lands here, and the new instance is created with
                // index 2.
                ChatSyncLambda listLambda = new ChatSyncLambda(2, (Continuation) obj6);
                listLambda.input = (ConversationListUiState) obj;
                listLambda.filter = (SyncStatus) obj2;
                listLambda.state = (HydrationProgress) obj3;
                listLambda.source = (Pair) obj4;
                listLambda.extra = (Triple) obj5;
                return listLambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseIndex) {
            case 0: {
                String query = (String) this.input;
                SearchTab cursorPosition = (SearchTab) this.state;
                Pair chatData = (Pair) this.source;
                String currentUserId = (String) this.filter;
                MessagePages messagePages = (MessagePages) this.extra;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Checks the resume value before any result is built.
                AppUtilsKt.throwIfFailure(obj);
                // chatData pairs the conversation list with a map of group entities keyed by
                // conversation id, used below as the fallback for message hits.
                List<Conversation> list = (List) chatData.getFirst();
                Map map = (Map) chatData.getSecond();
                // Capacity comes from mapCapacity of the list size and is floored at 16.
                int capacity = MapsKt.mapCapacity(CommonUtils.sizeOrDefault(list, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                // Index of listed conversations by id; a later conversation with a duplicate id
                // replaces the earlier value.
                LinkedHashMap byId = new LinkedHashMap(capacity);
                for (Object item : list) {
                    byId.put(((Conversation) item).id, item);
                }
                // The query is trimmed and one leading @ removed, so "  @ann " searches for "ann";
                // a query of only "@" gives an empty term.
                String term = StringsKt.removePrefix(StringsKt.trim((CharSequence) query).toString(), "@");
                // An empty term yields no chat results and skips ranking; null here means ranking
                // must run.
                List chatResults = term.length() == 0 ? EmptyList.INSTANCE : null;
                if (chatResults == null) {
                    List<Conversation> conversations = list;
                    ArrayList ranked = new ArrayList();
                    for (Conversation conversation : conversations) {
                        List<String> names = (List<String>) (List) CommonUtils.listOf(conversation.peerName, conversation.peerHandle);
                        // tokenize runs once per conversation on the same term; its first part is
                        // the prefix tested against the whole name, its second the word list.
                        Pair tokens = SearchText.tokenize(term);
                        String prefix = (String) tokens.getFirst();
                        List<String> words = (List<String>) tokens.getSecond();
                        Integer bestRank = null;
                        // With no words, bestRank stays null and the conversation is dropped.
                        if (!words.isEmpty()) {
                            outer:
                            for (String name : names) {
                                if (name != null && name.length() != 0) {
                                    String normalized = SearchText.normalize(name);
                                    // every search word must occur in the name
                                    if (!words.isEmpty()) {
                                        Iterator<String> wordIterator = words.iterator();
                                        while (wordIterator.hasNext()) {
                                            // A missing word abandons only this name, not the
                                            // conversation, so the handle can still match.
                                            if (!StringsKt.contains(normalized, (CharSequence) wordIterator.next(), false)) {
                                                continue outer;
                                            }
                                        }
                                    }
                                    // 0: whole name starts with the prefix, 1: some word starts with the first term, 2: otherwise
                                    int rank = 2;
                                    // Example: name "ann lee" with prefix "ann" ranks 0; with
                                    // prefix and first word "lee", the name does not start with it
                                    // but the part "lee" does, giving rank 1.
                                    if (!StringsKt.startsWith(normalized, prefix, false)) {
                                        // Splits on single spaces only; consecutive spaces produce
                                        // empty parts.
                                        List parts = StringsKt.split(normalized, new char[]{' '}, false, 0);
                                        if (!parts.isEmpty()) {
                                            Iterator partIterator = parts.iterator();
                                            while (true) {
                                                if (!partIterator.hasNext()) {
                                                    break;
                                                }
                                                String part = (String) partIterator.next();
                                                String[] firstWord = new String[1];
                                                Object firstToken = words.get(0);
                                                Intrinsics.checkNotNullExpressionValue(firstToken, "get(...)");
                                                firstWord[0] = (String) firstToken;
                                                if (StringsKt.startsWith(part, firstWord[0], false)) {
                                                    rank = 1;
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        rank = 0;
                                    }
                                    // Keeps the lower rank; an equal or worse rank from the second
                                    // name leaves bestRank unchanged.
                                    if (bestRank != null && rank >= bestRank.intValue()) {
                                        continue;
                                    }
                                    bestRank = Integer.valueOf(rank);
                                }
                            }
                        }
                        // Only conversations where at least one name contained every word get an
                        // entry.
                        Pair entry = bestRank != null ? new Pair(bestRank, conversation) : null;
                        if (entry != null) {
                            ranked.add(entry);
                        }
                    }
                    // sortedWith is stable, so conversations with equal rank keep their original
                    // list order.
                    Iterable sorted = CollectionsKt.sortedWith(ranked, java.util.Comparator.comparing(entry -> (Integer) ((Pair) entry).getFirst()));
                    ArrayList results = new ArrayList(CommonUtils.sizeOrDefault(sorted, 10));
                    Iterator sortedIterator = sorted.iterator();
                    while (sortedIterator.hasNext()) {
                        Conversation match = (Conversation) ((Pair) sortedIterator.next()).getSecond();
                        // Each result carries the conversation plus name and handle highlighted
                        // with the term.
                        results.add(new ChatResult(match, SearchText.highlight(match.peerName, term), SearchText.highlight(match.peerHandle, term)));
                    }
                    chatResults = results;
                }
                // Message hits are turned into results independently of chat ranking, even when
                // the term is empty.
                Iterable<SearchHit> hits = messagePages.hits;
                ArrayList messageResults = new ArrayList();
                for (SearchHit searchHit : hits) {
                    String conversationId = searchHit.conversationId;
                    MessageResult messageResult = null;
                    MessageKey key = searchHit.key;
                    String senderId = key.senderId;
                    Conversation hitConversation = (Conversation) byId.get(conversationId);
                    // The group map is consulted only when the id is not a listed conversation; a
                    // hit found in neither is dropped.
                    GroupEntity groupEntity = hitConversation == null ? (GroupEntity) map.get(searchHit.conversationId) : null;
                    if (hitConversation != null || groupEntity != null) {
                        // Title falls back from peer name to group name to an empty string.
                        String title = hitConversation != null ? hitConversation.peerName : null;
                        if (title == null) {
                            title = groupEntity != null ? groupEntity.name : null;
                            if (title == null) {
                                title = "";
                            }
                        }
                        // mine is false whenever the current user id is null, even if the sender
                        // id is also null.
                        boolean mine = currentUserId != null && Intrinsics.areEqual(senderId, currentUserId);
                        // Any kind other than "text" marks the result as non-text.
                        boolean notText = !Intrinsics.areEqual(searchHit.kind, "text");
                        boolean fromGroup = groupEntity != null;
                        String avatar = hitConversation != null ? hitConversation.peerAvatar : null;
                        if (avatar == null) {
                            avatar = groupEntity != null ? groupEntity.avatar : null;
                        }
                        String badge = hitConversation != null ? hitConversation.peerVerified : null;
                        // The result id joins sender id and message id with a colon, e.g. "u1" and
                        // "m9" give "u1:m9"; the badge comes only from a conversation, never a
                        // group.
                        messageResult = new MessageResult(StringConcat.concat(senderId, ":", key.msgId), searchHit.conversationId, title, searchHit.body, searchHit.grams, searchHit.time, mine, notText, fromGroup, avatar, badge);
                    }
                    if (messageResult != null) {
                        messageResults.add(messageResult);
                    }
                }
                // Uses the normalized term, so any term shorter than two characters after
                // normalization, including the empty term, flags the state.
                boolean tooShort = SearchText.normalize(term).length() < 2;
                // The raw query, not the trimmed term, is kept in the state; searching, paging and
                // error come straight from messagePages.
                return new SearchUiState(query, cursorPosition, chatResults, messageResults, tooShort, messagePages.searching, messagePages.hasMore, messagePages.error);
            }
            case 1: {
                List messages = (List) this.filter;
                Map reactions = (Map) this.state;
                Conversation conversation = (Conversation) this.source;
                Overlay overlay = (Overlay) this.extra;
                String text = (String) this.input;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                // A null message list yields null rather than an empty list.
                if (messages != null) {
                    Intrinsics.checkNotNullParameter(reactions, "reactions");
                    Intrinsics.checkNotNullParameter(overlay, "ov");
                    // Messages are filtered by a predicate built from the overlay, then each kept
                    // one is mapped with overlay, text, conversation and reactions; nothing runs
                    // until toList.
                    Sequence sequence = CollectionsKt.asSequence(messages);
                    SwitchLambda switchLambda = new SwitchLambda(1, overlay);
                    return SequencesKt.toList(SequencesKt.map(SequencesKt.filter(sequence, switchLambda), new app.ui2.SwitchLambda(overlay, text, conversation, reactions, 17)));
                }
                return null;
            }
            default: {
                ConversationListUiState conversationListUiState = (ConversationListUiState) this.input;
                SyncStatus syncStatus = (SyncStatus) this.filter;
                HydrationProgress hydrationProgress = (HydrationProgress) this.state;
                Pair chats = (Pair) this.source;
                Triple extras = (Triple) this.extra;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(obj);
                // extras holds side data, a label and a delivery verdict, in that order.
                Side side = (Side) extras.getFirst();
                String label = (String) extras.getSecond();
                DeliveryVerdict deliveryVerdict = (DeliveryVerdict) extras.getThird();
                // paused and deviceLimit come from the sync status, not from the incoming list
                // state.
                boolean paused = syncStatus.paused;
                boolean deviceLimit = syncStatus.deviceLimit;
                List requests = side.requests;
                Map names = side.names;
                Map presence = side.presence;
                Map typing = side.typing;
                Iterable selection = side.selection;
                List selected;
                // A null selection stays null, distinct from an empty selection.
                if (selection != null) {
                    // keep only selected ids that still belong to a listed conversation
                    ArrayList matching = new ArrayList();
                    // Order and duplicates of the selection are preserved; each id scans the items
                    // linearly until a match.
                    for (Object element : selection) {
                        String id = (String) element;
                        List stateItems = conversationListUiState.items;
                        if (stateItems.isEmpty()) {
                            continue;
                        }
                        for (Object item : stateItems) {
                            if (Intrinsics.areEqual(((Conversation) item).id, id)) {
                                matching.add(element);
                                break;
                            }
                        }
                    }
                    selected = matching;
                } else {
                    selected = null;
                }
                DeliveryIssue deliveryIssue = deliveryVerdict.issue;
                // The delivery issue is passed on only when the verdict asks for a banner.
                if (!deliveryVerdict.banner) {
                    deliveryIssue = null;
                }
                List items = conversationListUiState.items;
                boolean cacheLoaded = conversationListUiState.cacheLoaded;
                boolean refreshing = conversationListUiState.refreshing;
                boolean loadedFromServer = conversationListUiState.loadedFromServer;
                String error = conversationListUiState.error;
                ConnectionState connectionState = conversationListUiState.connection;
                // These checks throw before construction if a required value is null.
                Intrinsics.checkNotNullParameter(items, "items");
                Intrinsics.checkNotNullParameter(connectionState, "connection");
                Intrinsics.checkNotNullParameter(hydrationProgress, "hydration");
                Intrinsics.checkNotNullParameter(requests, "requests");
                Intrinsics.checkNotNullParameter(names, "names");
                Intrinsics.checkNotNullParameter(presence, "presence");
                Intrinsics.checkNotNullParameter(typing, "typing");
                // Items, cache flags, error and connection carry over from the incoming state;
                // sync flags, hydration, chats, side maps, selection, label and issue come from
                // the other inputs.
                return new ConversationListUiState(items, cacheLoaded, refreshing, loadedFromServer, error, connectionState, paused, deviceLimit, hydrationProgress, chats, requests, names, presence, typing, selected, label, deliveryIssue);
            }
        }
    }
}
