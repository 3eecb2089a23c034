/*
 * Fills a lazy staggered grid from a feed snapshot and the prepared whisper and group lists. Items
 * are added in a fixed order: an optional header rail, a heading, all group cells, then at most
 * one of loading placeholders, an error card, the whisper cells or an empty-state card, followed
 * by optional loading-more placeholders, a retry card and an end footer. Full-line items use fixed
 * string keys, and the branch conditions keep any two with the same key from appearing together.
 */
package app.whisper2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.NoWhenBranchMatchedException;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import app.register.ComposeContent;
import app.dispatch4.KeySelector;
import app.layout.GridSpans;
import app.media6.MediaCache2;
import app.register.GroupItemContent;
import app.settings.ScreenContentLambda;
import app.theme.HamsPalette;
import app.ui2.IndexedKeySelector;
import app.ui2.IndexedListAccessor;
import app.ui2.ItemContent;
import app.whisper.Empty;
import app.whisper.WhisperScope;
import kotlin.enums.EnumEntries;
import app.whisper.WhisperPerson;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

public final class WhisperGridContent implements Function1 {
    public final WhisperCallbacks bindings;
    public final FeedState state;
    public final int count;
    public final HamsPalette theme;
    public final MediaCache2 dispatcher;
    public final List groups;
    public final ArrayList whispers;
    public final MediaPickerViewModel navigator;
    public final WhisperPerson session;
    public final String title;
    public final String subtitle;
    public final WhispersUi callbacks;

    /**
     * Parameters arrive in a different order from the field declarations; callers pass the feed
     * state first and the callbacks bundle last.
     */
    public WhisperGridContent(FeedState feedState, ArrayList arrayList, List list, int count, String title, String subtitle, WhispersUi whispersUi, MediaPickerViewModel mediaPickerViewModel, WhisperPerson whisperPerson, HamsPalette themePalette, MediaCache2 mediaCache2, WhisperCallbacks whisperCallbacks) {
        this.state = feedState;
        this.whispers = arrayList;
        this.groups = list;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.callbacks = whispersUi;
        this.navigator = mediaPickerViewModel;
        this.session = whisperPerson;
        this.theme = themePalette;
        this.dispatcher = mediaCache2;
        this.bindings = whisperCallbacks;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope receiver = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$LazyVerticalStaggeredGrid");
        FeedState state = this.state;
        WhisperScope scope2 = state.scope;
        List items = state.items;
        String error = state.error;
        boolean loading = state.loading;
        WhispersUi callbacks = this.callbacks;
        MediaPickerViewModel navigator = this.navigator;
        WhisperPerson session = this.session;

        // The rail spans the full line and is added only in the ALL scope.
        if (scope2 == WhisperScope.ALL) {
            ScreenContentLambda rail = new ScreenContentLambda(this.title, this.subtitle, callbacks, navigator, session, 2);
            receiver.item("rail", GridSpans.fullLine, null, (Function3) new ComposableLambdaImpl(678648534, true, rail));
        }

        ArrayList list = this.whispers;
        List groups = this.groups;
        HamsPalette theme = this.theme;
        // Since && binds tighter than ||, the heading shows whenever groups exist, even while
        // loading, or when not loading and whispers exist; loading with whispers but no groups
        // shows no heading.
        if (!loading && !list.isEmpty() || !groups.isEmpty()) {
            ComposeContent heading = new ComposeContent(state, list, theme, callbacks, 7);
            receiver.item("heading", GridSpans.fullLine, null, (Function3) new ComposableLambdaImpl(-673399091, true, heading));
        }

        KeySelector groupKey = new KeySelector(28);
        int groupCount = groups.size();
        IndexedKeySelector groupKeys = new IndexedKeySelector(11, groupKey, groups);
        IndexedListAccessor groupTypes = new IndexedListAccessor(groups, 8);
        MediaCache2 dispatcher = this.dispatcher;
        GroupItemContent groupContent = new GroupItemContent(groups, session, callbacks, dispatcher, navigator, 1);
        ComposableLambda groupLambda = new ComposableLambdaImpl(-334987442, true, groupContent);
        LazyGridScope intervals = receiver;
        Empty empty = null;
        // Group cells are added in every state, including loading and error; an empty group list
        // adds zero cells. Keys and content types are read per index from the groups list.
        intervals.items(groupCount, groupKeys, null, groupTypes, (Function4) groupLambda);

        int count = this.count;
        // These branches are exclusive and checked in order, so loading wins over an error. While
        // loading, count times three placeholders are added, e.g. count 2 gives 6 cells, each with
        // a null content type.
        if (loading) {
            receiver.items(count * 3, new KeySelector(29), null, (Function1) index -> null, (Function4) WhisperComposables.loadingItem);
        } else if (error != null && items.isEmpty()) {
            RetryItemContent errorContent = new RetryItemContent(state, theme, navigator, 0);
            receiver.item("error", GridSpans.fullLine, null, (Function3) new ComposableLambdaImpl(541017564, true, errorContent));
        } else if (!list.isEmpty()) {
            ItemKeyFunction whisperKey = new ItemKeyFunction(0);
            int whisperCount = list.size();
            IndexedKeySelector whisperKeys = new IndexedKeySelector(12, whisperKey, list);
            IndexAccessor whisperTypes = new IndexAccessor(1, list);
            ItemContent whisperContent = new ItemContent(list, callbacks, this.bindings, dispatcher, 1);
            ComposableLambda whisperLambda = new ComposableLambdaImpl(-334987442, true, whisperContent);
            intervals.items(whisperCount, whisperKeys, null, whisperTypes, (Function4) whisperLambda);
        } else {
            // The empty state appears only when there are no groups either; with groups present
            // nothing is added here.
            if (groups.isEmpty()) {
                EnumEntries scopeEntries = WhisperScope.ENTRIES;
                // scope2 is dereferenced for its ordinal next, so a null scope fails here with a
                // named parameter.
                Intrinsics.checkNotNullParameter(scope2, "scope");
                // Empty-state copy per scope; the first scope shows none.
                int ordinal = scope2.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // An ordinal above 3 has no entry and throws
                                // NoWhenBranchMatchedException.
                                throw new NoWhenBranchMatchedException();
                            }
                            empty = new Empty("\u0644\u0627 \u0645\u062d\u0641\u0648\u0638\u0627\u062a",
                                    "\u0627\u062d\u0641\u0638 \u0647\u0645\u0633\u0629\u064b \u0644\u062a\u0639\u0648\u062f \u0625\u0644\u064a\u0647\u0627 \u2014 \u062a\u0628\u0642\u0649 \u0647\u0646\u0627 \u062d\u062a\u0649 \u062a\u0646\u062a\u0647\u064a \u0645\u062f\u0651\u062a\u0647\u0627.",
                                    null);
                        } else {
                            // Only this ordinal-2 entry supplies a non-null third value to Empty;
                            // the others pass null.
                            empty = new Empty("\u0644\u064a\u0633 \u0644\u062f\u064a\u0643 \u0647\u0645\u0633\u0627\u062a \u062d\u064a\u0651\u0629",
                                    "\u0643\u0644 \u0647\u0645\u0633\u0629 \u062a\u0646\u0634\u0631\u0647\u0627 \u062a\u0628\u0642\u0649 24 \u0633\u0627\u0639\u0629 \u062b\u0645\u0651 \u062a\u062e\u062a\u0641\u064a \u0645\u0646 \u0639\u0646\u062f \u0627\u0644\u062c\u0645\u064a\u0639.",
                                    "\u0647\u0645\u0633\u0629 \u062c\u062f\u064a\u062f\u0629");
                        }
                    } else {
                        empty = new Empty("\u0644\u0627 \u062c\u062f\u064a\u062f \u0645\u0646 \u062c\u0647\u0627\u062a \u0627\u062a\u0635\u0627\u0644\u0643",
                                "\u062d\u064a\u0646 \u064a\u0647\u0645\u0633 \u0623\u062d\u062f\u064c \u0645\u0645\u0651\u0646 \u062a\u0631\u0627\u0633\u0644\u0647\u0645 \u062a\u0638\u0647\u0631 \u0647\u0645\u0633\u062a\u0647 \u0647\u0646\u0627.",
                                null);
                    }
                }
                // empty stays null for ordinal 0, so that scope adds no card.
                if (empty != null) {
                    EmptyItemContent emptyContent = new EmptyItemContent(12, empty, navigator);
                    receiver.item("empty", GridSpans.fullLine, null, (Function3) new ComposableLambdaImpl(265111102, true, emptyContent));
                }
            }
        }

        // Loading-more placeholders, count of them with null content types, are appended after
        // whatever the branch above produced, independent of the initial loading flag.
        if (state.loadingMore) {
            receiver.items(count, new ItemKeyFunction(1), null, (Function1) index -> null, (Function4) WhisperComposables.loadingMoreItem);
        }

        // Paired with the first error branch: items are non-empty here and empty there, so error
        // and more-error never both appear.
        if (error != null && !items.isEmpty()) {
            RetryItemContent moreErrorContent = new RetryItemContent(state, theme, navigator, 1);
            receiver.item("more-error", GridSpans.fullLine, null, (Function3) new ComposableLambdaImpl(-1317094833, true, moreErrorContent));
        }

        // The end footer needs no further pages and at least seven whispers: 6 shows none, 7 shows
        // it.
        if (!state.hasMore && list.size() > 6) {
            ComposeItems endContent = new ComposeItems(2, theme);
            receiver.item("end", GridSpans.fullLine, null, (Function3) new ComposableLambdaImpl(508540944, true, endContent));
        }

        return Unit.INSTANCE;
    }
}
