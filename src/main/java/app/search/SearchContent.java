/*
 * Builds the search screen's lazy list from the view model's state or, in its other mode, writes
 * an edited message back to the messages table. The constructor that is used fixes kind and fills
 * five shared slots whose meaning depends on it, and invoke casts them back, so each slot must
 * hold the type its branch expects. In list mode invoke receives the LazyListScope and appends
 * items in a fixed order: either the empty-result notice, or the chats, people and messages
 * sections, each gated by the current tab. In update mode it receives a SQLiteConnection and
 * returns the changed-row count.
 */
package app.search;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import app.ui4.ComposableItemContent;
import app.keys.KeyLambda;
import app.register.ComposeScreenLambda;
import app.sections.SectionContent;
import app.ui.ActionDispatcher;
import app.ui2.IndexedKeySelector;
import app.ui2.IndexedListAccessor;
import app.ui2.WhisperFunctionRef;



import java.util.List;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;



/**
 * Shared lambda body: kind 0 builds the search result list, kind 1 runs the message edit
 * update on a database connection. (Kind 2, Compose's own text-field positioning, which nothing
 * in the program builds, is left to the library.)
 */
public final class SearchContent implements Function1 {
    /**
     * Selects the branch in invoke: 0 builds the list, and any other value falls to the update
     * branch; the two constructors set only 0 or 1.
     */
    public final int kind;
    /**
     * Kind 0: the chat-open callback handed to each chat row; kind 1: the new message body.
     */
    public final Object first;
    /**
     * Kind 0: the SearchViewModel that the onTab, messagePerson and loadMore references call; kind
     * 1: the meta text, which may be null.
     */
    public final Object second;
    /**
     * Kind 0: whether nothing matched at all; kind 1: the edited flag, stored as 1 or 0.
     */
    public final boolean flag;
    /**
     * Kind 0: the three-argument message-open callback for message rows; kind 1: the edit time in
     * milliseconds, where null stores NULL.
     */
    public final Object third;
    /**
     * Kind 0: the MutableState holding SearchUiState; kind 1: the sender id used in the WHERE
     * clause.
     */
    public final Object fourth;
    /**
     * Kind 0: the state holding PeopleState; kind 1: the message id, which together with the
     * sender id picks the row to update.
     */
    public final Object fifth;

    /**
     * Update mode: the two ids pick the row and the other four values replace its columns; only
     * meta and editedAtMs are checked for null before binding.
     */
    public SearchContent(String body, String meta, boolean edited, Long editedAtMs, String senderId, String msgId) {
        kind = 1;
        first = body;
        second = meta;
        flag = edited;
        third = editedAtMs;
        fourth = senderId;
        fifth = msgId;
    }

    @Override
    public final Object invoke(Object o) {
        // Both branches sit in one try, so any throwable, checked or not, reaches sneakyThrow and
        // leaves invoke as it is, without being wrapped.
        try {
            switch (kind) {
                case 0:
                    {
                        Function1 onOpenChat = (Function1) first;
                        SearchViewModel vm = (SearchViewModel) second;
                        Function3 onOpenMessage = (Function3) third;
                        MutableState state = (MutableState) fourth;
                        State people = (MutableState) fifth;
                        // In this mode the argument is the receiver of the LazyColumn content
                        // block, which is why the null check names it that way.
                        LazyListScope LazyColumn = (LazyListScope) o;
                        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                        // When nothing matched on the ALL tab, a single item replaces all three
                        // sections; on any other tab the sections still render, so each can show
                        // its own empty state.
                        if (flag && ((SearchUiState) state.getValue()).tab == SearchTab.ALL) {
                            ComposableItemContent nothingContent = new ComposableItemContent(state, 1);
                            LazyColumn.item("nothing", null, (Function3) new ComposableLambdaImpl(360605375, true, nothingContent));
                        } else {
                            SearchTab currentTab = ((SearchUiState) state.getValue()).tab;
                            SearchTab messagesTab = SearchTab.MESSAGES;
                            // Chats and people render on every tab except MESSAGES, and messages
                            // on every tab except CHATS, so ALL shows all three in that order.
                            if (currentTab != messagesTab) {
                                SearchUiState value = (SearchUiState) state.getValue();
                                // Wraps the view model's onTab as a callable reference and passes
                                // it to the chats header.
                                WhisperFunctionRef onTab = new WhisperFunctionRef(1, vm, SearchViewModel.class, "onTab",
                                        "onTab(Lcom/example/hams/ui/search/SearchTab;)V", 0, 0, 14);
                                List chats = value.chats;
                                SearchTab tab = value.tab;
                                // An empty chat list adds nothing on ALL; on CHATS it adds only
                                // the no-chats notice, with no header.
                                if (chats.isEmpty()) {
                                    if (tab == SearchTab.CHATS) {
                                        LazyColumn.item("chats_none", null, (Function3) SearchComposablesKt.chatsNone);
                                    }
                                } else {
                                    // ALL previews at most four chats: seven matches give four
                                    // rows here, while the CHATS tab shows all seven.
                                    if (tab == SearchTab.ALL) {
                                        chats = CollectionsKt.take(chats, 4);
                                    }
                                    ComposeScreenLambda header = new ComposeScreenLambda(2, value, onTab);
                                    LazyColumn.item("chats_head", null, (Function3) new ComposableLambdaImpl(702899138, true, header));
                                    KeyLambda keyLambda = new KeyLambda(14);
                                    // The row count, key selector, content type and row content
                                    // all read the same list, so every index SearchListItem
                                    // receives lies inside it.
                                    int size = chats.size();
                                    IndexedKeySelector keySelector = new IndexedKeySelector(2, keyLambda, chats);
                                    IndexedListAccessor contentType = new IndexedListAccessor(chats, 2);
                                    SearchListItem itemContent = new SearchListItem(0, chats, onOpenChat);
                                    // The row content is handed on as a four-argument function only: ItemListLambda is
                                    // also a Function0 (a row's click), which Kotlin's arity check would take first.
                                    LazyColumn.items(size, keySelector, contentType, (Function4) new ComposableLambdaImpl(802480018, true,
                                            (Function4) (scope, index, rowComposer, rowChanged) -> itemContent.invoke(scope, index, rowComposer, rowChanged)));
                                }
                            }
                            if (((SearchUiState) state.getValue()).tab != messagesTab) {
                                PeopleState value = (PeopleState) people.getValue();
                                WhisperFunctionRef onMessagePerson = new WhisperFunctionRef(1, vm, SearchViewModel.class, "messagePerson",
                                        "messagePerson(Lcom/example/hams/data/network/UserDto;)V", 0, 0, 15);
                                List results = value.results;
                                boolean searching = value.searching;
                                // The people section appears while a search runs or once results
                                // exist; an error with no results and no search running adds
                                // nothing, because the error item sits inside this gate.
                                if (!results.isEmpty() || searching) {
                                    SectionContent header = new SectionContent(6, value);
                                    LazyColumn.item("people_head", null, (Function3) new ComposableLambdaImpl(1562833547, true, header));
                                    // The searching placeholder shows only before the first
                                    // results arrive; once results exist they are listed even
                                    // while searching continues.
                                    if (searching && results.isEmpty()) {
                                        LazyColumn.item("people_searching", null, (Function3) SearchComposablesKt.peopleSearching);
                                    }
                                    String error = value.error;
                                    // An error item goes between the header and the result rows,
                                    // and any rows are still added below it.
                                    if (error != null) {
                                        ContentLambda errorContent = new ContentLambda(error, 0);
                                        LazyColumn.item("people_error", null, (Function3) new ComposableLambdaImpl(-2131415701, true, errorContent));
                                    }
                                    KeyLambda keyLambda = new KeyLambda(13);
                                    int size = results.size();
                                    IndexedKeySelector keySelector = new IndexedKeySelector(4, keyLambda, results);
                                    IndexedListAccessor contentType = new IndexedListAccessor(results, 4);
                                    PersonListLambda itemContent = new PersonListLambda(results, value, onMessagePerson, 0);
                                    // The row content is handed on as a four-argument function only: ItemListLambda is
                                    // also a Function0 (a row's click), which Kotlin's arity check would take first.
                                    LazyColumn.items(size, keySelector, contentType, (Function4) new ComposableLambdaImpl(802480018, true,
                                            (Function4) (scope, index, rowComposer, rowChanged) -> itemContent.invoke(scope, index, rowComposer, rowChanged)));
                                }
                            }
                            if (((SearchUiState) state.getValue()).tab != SearchTab.CHATS) {
                                SearchUiState value = (SearchUiState) state.getValue();
                                WhisperFunctionRef onTab = new WhisperFunctionRef(1, vm, SearchViewModel.class, "onTab",
                                        "onTab(Lcom/example/hams/ui/search/SearchTab;)V", 0, 0, 16);
                                // Wraps the view model's loadMore as a reference; only the
                                // trailing item on the MESSAGES tab uses it.
                                ActionDispatcher loadMore = new ActionDispatcher(0, vm, SearchViewModel.class, "loadMore", "loadMore()V", 0, 0, 22);
                                SearchTab tab = value.tab;
                                boolean hasMore = value.hasMore;
                                String error = value.error;
                                boolean expanded = value.expanded;
                                List messages = value.messages;
                                boolean isMessagesTab = tab == messagesTab;
                                // While loading, the MESSAGES tab shows only a placeholder and
                                // other tabs show no messages section at all: no header, error or
                                // rows.
                                if (value.loading) {
                                    if (isMessagesTab) {
                                        LazyColumn.item("msgs_short", null, (Function3) SearchComposablesKt.messagesShort);
                                    }
                                } else if (isMessagesTab || !messages.isEmpty() || expanded || error != null) {
                                    // Other tabs preview at most six messages, while MESSAGES
                                    // lists them all.
                                    List shown = isMessagesTab ? messages : CollectionsKt.take(messages, 6);
                                    boolean showAll = false;
                                    // See-all is offered only off the MESSAGES tab and only when
                                    // rows are hidden or hasMore is set: nine messages give six
                                    // rows and showAll true, and five messages with hasMore also
                                    // give true.
                                    if (!isMessagesTab && (messages.size() > 6 || hasMore)) {
                                        showAll = true;
                                    }
                                    SearchItemRenderer header = new SearchItemRenderer(value, showAll, onTab, 0);
                                    LazyColumn.item("msgs_head", null, (Function3) new ComposableLambdaImpl(-517713261, true, header));
                                    // At most one status item follows the header: the error wins
                                    // over the loading notice, which wins over the empty notice.
                                    // For example, an expanded search with no messages shows the
                                    // loading item, not the empty one.
                                    if (error != null) {
                                        SectionContent errorContent = new SectionContent(4, value);
                                        LazyColumn.item("msgs_error", null, (Function3) new ComposableLambdaImpl(1538010523, true, errorContent));
                                    } else if (expanded && messages.isEmpty()) {
                                        LazyColumn.item("msgs_loading", null, (Function3) SearchComposablesKt.messagesLoading);
                                    } else if (messages.isEmpty()) {
                                        LazyColumn.item("msgs_none", null, (Function3) SearchComposablesKt.messagesNone);
                                    }
                                    // Rows are added even after a status item; with an empty list
                                    // the size is 0 and no rows appear.
                                    KeyLambda keyLambda = new KeyLambda(15);
                                    int size = shown.size();
                                    IndexedKeySelector keySelector = new IndexedKeySelector(3, keyLambda, shown);
                                    IndexedListAccessor contentType = new IndexedListAccessor(shown, 3);
                                    ItemListLambda itemContent = new ItemListLambda(shown, onOpenMessage, 0);
                                    // The row content is handed on as a four-argument function only: ItemListLambda is
                                    // also a Function0 (a row's click), which Kotlin's arity check would take first.
                                    LazyColumn.items(size, keySelector, contentType, (Function4) new ComposableLambdaImpl(802480018, true,
                                            (Function4) (scope, index, rowComposer, rowChanged) -> itemContent.invoke(scope, index, rowComposer, rowChanged)));
                                    // The trailing load-more item appears only on MESSAGES with
                                    // hasMore set; other tabs reach further results through the
                                    // header's see-all instead.
                                    if (isMessagesTab && hasMore) {
                                        SectionContent moreContent = new SectionContent(5, loadMore);
                                        LazyColumn.item("msgs_more", null, (Function3) new ComposableLambdaImpl(-249055072, true, moreContent));
                                    }
                                }
                            }
                        }
                        // List mode yields Unit because the LazyColumn block returns no value.
                        return Unit.INSTANCE;
                    }
                // Every kind other than 0 takes the update path, and only the update constructor
                // sets another kind.
                default:
                    {
                        String body = (String) first;
                        String meta = (String) second;
                        // SQLite has no boolean storage class, so the flag is stored as the
                        // integer 1 or 0.
                        int edited = flag ? 1 : 0;
                        Long editedAtMs = (Long) third;
                        String senderId = (String) fourth;
                        String msgId = (String) fifth;
                        SQLiteConnection connection = (SQLiteConnection) o;
                        Intrinsics.checkNotNullParameter(connection, "_connection");
                        // The six placeholders are bound by position in the order they appear:
                        // four new column values first, then the sender id and message id for the
                        // WHERE clause.
                        SQLiteStatement statement = connection.prepare("UPDATE messages SET body = ?, meta = ?, edited = ?, edited_at_ms = ? WHERE sender_id = ? AND msg_id = ?");
                        int changedRows;
                        try {
                            statement.bindText(1, body);
                            // Nullable columns use bindNull rather than bindText or bindLong, so a
                            // null meta or edit time is stored as SQL NULL.
                            if (meta == null) {
                                statement.bindNull(2);
                            } else {
                                statement.bindText(2, meta);
                            }
                            statement.bindLong(3, edited);
                            if (editedAtMs == null) {
                                statement.bindNull(4);
                            } else {
                                statement.bindLong(4, editedAtMs);
                            }
                            statement.bindText(5, senderId);
                            statement.bindText(6, msgId);
                            // A single step runs the update; an UPDATE produces no result rows to
                            // read.
                            statement.step();
                            // The change count is read while the statement is still open, before
                            // the finally block closes it.
                            changedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                        } finally {
                            statement.close();
                        }
                        // The int is boxed on return so it fits Function1's Object result.
                        return changedRows;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * List mode: nothingFound becomes the flag that turns on the single empty-result item on the
     * ALL tab, and the other arguments fill the shared slots the list branch reads back.
     */
    public SearchContent(boolean nothingFound, Function1 onOpenChat, SearchViewModel vm, Function3 onOpenMessage, MutableState state, MutableState people) {
        kind = 0;
        flag = nothingFound;
        first = onOpenChat;
        second = vm;
        third = onOpenMessage;
        fourth = state;
        fifth = people;
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown unchanged; the
     * declared RuntimeException return type lets callers write throw so the method reads as ending
     * there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
