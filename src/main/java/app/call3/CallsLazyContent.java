/*
 * Builds the rows of a lazy container, in one of two modes picked by the constructor. Variant 0
 * fills the calls LazyColumn: an optional people section, then exactly one of skeleton, error,
 * empty or the per-day call log, then an optional load-more row and a fixed tail. Variant 1 fills
 * a LazyVerticalGrid with an optional leading item and one cell per element of a list held in a
 * MutableState. The fields are shared slots whose types depend on the variant, and invoke casts
 * them back to what the matching constructor stored. State values are read each time invoke runs,
 * so the rows reflect the state current at that call.
 */
package app.call3;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.call2.Day;
import app.chat2.ConfigWrapper;
import app.dispatch3.SnapshotLock;
import app.loader.FunctionDispatcher;
import app.media6.MediaCache2;
import app.search.SearchItemRenderer;
import app.settings.ContentLambda;
import app.sticker.shape.IndexedMapper;
import app.sticker.shape.StickerItemContent;
import app.sync4.QueryRunner;
import app.theme.HamsPalette;
import app.ui2.IndexedListAccessor;
import app.ui2.MultiFunction;
import app.ui4.ComposableItemContent;
import app.ui5.DispatchLambda;
import app.ui6.ClosureDispatcher;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;

public final class CallsLazyContent implements Function1 {
    /**
     * Set to 0 by the list constructor and 1 by the grid constructor; invoke treats every value
     * other than 0 as the grid mode.
     */
    public final int variant;
    public final Function $onCall;
    public final Object $people;
    public final Object $peopleWithCalls;
    public final Object $calls;
    public final boolean $showPeople;
    public final Object $state;
    public final Object $uiState;
    public final MutableState $visible$delegate;
    public final MutableState $visible$delegate$1;
    public final Object $vm;

    /**
     * List-mode slots: $people receives the State passed as composeValueState, $state holds the
     * MutableState of UiState that drives the load branches, and $uiState is the separate
     * MutableState handed to the empty-row content.
     */
    public CallsLazyContent(boolean z, List list, List list2, Function3 function3, MutableState composeValueState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CallsViewModel callsViewModel, MutableState mutableState4) {
        this.variant = 0;
        this.$showPeople = z;
        this.$peopleWithCalls = list;
        this.$calls = list2;
        this.$onCall = function3;
        this.$people = composeValueState;
        this.$visible$delegate = mutableState;
        this.$visible$delegate$1 = mutableState2;
        this.$state = mutableState3;
        this.$vm = callsViewModel;
        this.$uiState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                List peopleWithCalls = (List) this.$peopleWithCalls;
                List calls = (List) this.$calls;
                Function3 onCall = (Function3) this.$onCall;
                State people = (State) this.$people;
                MutableState state = (MutableState) this.$state;
                CallsViewModel vm = (CallsViewModel) this.$vm;
                MutableState uiState = (MutableState) this.$uiState;
                LazyListScope lazyListScope = (LazyListScope) obj;
                // Fails fast if Compose passes a null scope, before any row is added.
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The people section is emitted only when $showPeople is set. Its header always
                // comes first, then a placeholder row when nobody has calls or one row per person,
                // and a log header only when calls is non-empty.
                if (this.$showPeople) {
                    lazyListScope.item("people-head", null, (Function3) ComposableSingletons.peopleHeader);
                    if (peopleWithCalls.isEmpty()) {
                        lazyListScope.item("people-none", null, (Function3) ComposableSingletons.peopleNone);
                    } else {
                        // LazyListScope.items(count, key, contentType, itemContent): the key and
                        // content-type lambdas are built over the same list that supplies the
                        // count, so they stay aligned with each index.
                        lazyListScope.items(peopleWithCalls.size(), new MultiFunction(14, new QueryRunner(28), peopleWithCalls), new IndexedListAccessor(peopleWithCalls, 9), (Function4) new ComposableLambdaImpl(802480018, true, new ContentLambda(peopleWithCalls, onCall, people, this.$visible$delegate, this.$visible$delegate$1, 2)));
                    }
                    if (!calls.isEmpty()) {
                        lazyListScope.item("log-head", null, (Function3) ComposableSingletons.logHeader);
                    }
                }
                // The branches are checked in order, so LOADING wins even when cached entries
                // exist. ERROR shows the error row, with retry bound to vm, only when entries is
                // empty; an ERROR with, say, 3 cached entries falls through to the day list
                // instead.
                if (((UiState) state.getValue()).loadState == LoadState.LOADING) {
                    lazyListScope.item("skeleton", null, (Function3) ComposableSingletons.skeleton);
                } else if (((UiState) state.getValue()).loadState == LoadState.ERROR && ((UiState) state.getValue()).entries.isEmpty()) {
                    lazyListScope.item("error", null, (Function3) new ComposableLambdaImpl(-522798588, true, new DispatchLambda(13, (Object) vm)));
                } else if (calls.isEmpty() && !this.$showPeople) {
                    lazyListScope.item("empty", null, (Function3) new ComposableLambdaImpl(1830059653, true, new ComposableItemContent(uiState, 2)));
                } else {
                    // Each day adds a sticky header keyed "day-" plus its key, followed by its
                    // entries. Compose lazy lists reject duplicate keys, so every day key must be
                    // unique within one build.
                    for (Day day : (List<Day>) calls) {
                        String key = "day-" + day.key;
                        ComposableLambda header = new ComposableLambdaImpl(131987318, true, new FunctionDispatcher(3, day));
                        // Sticky day header: its content takes the scope, the item index, the composer and the flags.
                        lazyListScope.stickyHeader(key, null, (Function4) header);
                        List list = day.items;
                        lazyListScope.items(list.size(), new MultiFunction(15, new QueryRunner(29), list), new IndexedListAccessor(list, 10), (Function4) new ComposableLambdaImpl(802480018, true, new ListItemsComposable(list, day, onCall, vm, this.$visible$delegate, state, people, this.$visible$delegate$1)));
                    }
                }
                // The load-more row appears only while a next page key is present, and it is
                // placed after all days so it is reached by scrolling to the end.
                if (((UiState) state.getValue()).nextPage != null) {
                    lazyListScope.item("more", null, (Function3) new ComposableLambdaImpl(-1304607629, true, new ComposableItemContent(state, 3)));
                }
                // The tail row is always added last, in every branch.
                lazyListScope.item("tail", null, (Function3) ComposableSingletons.tailItem);
                return Unit.INSTANCE;
            }
            // Grid mode, built by the second constructor.
            default: {
                Function0 function0 = (Function0) this.$peopleWithCalls;
                HamsPalette hamsPalette = (HamsPalette) this.$calls;
                Function1 function1 = (Function1) this.$onCall;
                CoroutineScope scope = (CoroutineScope) this.$people;
                ConfigWrapper configWrapper = (ConfigWrapper) this.$state;
                Function1 function12 = (Function1) this.$uiState;
                MediaCache2 mediaCache2 = (MediaCache2) this.$vm;
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                MutableState favorites = this.$visible$delegate;
                // The leading item appears only when a callback was supplied and the favorites
                // flag is false.
                if (function0 != null) {
                    if (!((Boolean) favorites.getValue())) {
                        lazyGridScope.item(null, null, null, (Function3) new ComposableLambdaImpl(-476540281, true, new SearchItemRenderer(hamsPalette, this.$showPeople, function0, 1)));
                    }
                }
                MutableState mutableState = this.$visible$delegate$1;
                List list2 = (List) mutableState.getValue();
                // A null list in the state is treated as empty, so the grid shows zero cells
                // instead of failing on size().
                if (list2 == null) {
                    list2 = EmptyList.INSTANCE;
                }
                // LazyGridScope.items(count, key, span, contentType, itemContent): a null span
                // gives every cell the default single span. The item content also receives both
                // MutableStates, so it can read the favorites flag and the list state.
                lazyGridScope.items(list2.size(), new IndexedMapper(0, list2, new ClosureDispatcher(17)), null, new IndexedListAccessor(list2, 21), (Function4) new ComposableLambdaImpl(-1117249557, true, new StickerItemContent(list2, function1, hamsPalette, scope, configWrapper, function12, favorites, mediaCache2, mutableState)));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Grid-mode slots: $peopleWithCalls holds the optional leading-item callback, $calls the
     * palette, $onCall and $uiState two Function1 callbacks, $people the coroutine scope, $state
     * the config and $vm the media cache.
     */
    public CallsLazyContent(Function0 function0, MutableState favorites, HamsPalette hamsPalette, boolean apply, MutableState gifs, Function1 function1, CoroutineScope scope, ConfigWrapper configWrapper, Function1 function12, MediaCache2 mediaCache2) {
        this.variant = 1;
        this.$peopleWithCalls = function0;
        this.$visible$delegate = favorites;
        this.$calls = hamsPalette;
        this.$showPeople = apply;
        this.$visible$delegate$1 = gifs;
        this.$onCall = function1;
        this.$people = scope;
        this.$state = configWrapper;
        this.$uiState = function12;
        this.$vm = mediaCache2;
    }
}
