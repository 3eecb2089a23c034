/*
 * Fills a LazyColumn with a conversation list built from the current ConversationListUiState in
 * uiState. It adds an optional error row, then an optional requests row, then one row per list
 * item. The constructor always sets branch to 1, so invoke takes its default path and rebuilds
 * every row from fresh state values on each call.
 */
package app.ui3;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.chat.sync.ConversationListUiState;
import app.chat.sync.ConversationListViewModel;
import app.chat.sync.PermissionRowRenderer;
import app.dialog.IconSwitchFunction;
import app.register.ComposeScreenLambda;
import app.ui2.IndexedListAccessor;
import app.ui2.MultiFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import java.util.List;
import java.util.Map;

public final class RequestsScreenLambda implements Function1 {
    // 0: camera analyzer effect, 1: requests list content
    public final int branch;
    /**
     * When true, the requests row is left out; the flag is also passed to each item row renderer.
     */
    public final boolean enabled;
    public final MutableState uiState;
    /**
     * Holds the ConversationListViewModel given as the constructor's onAction argument; it is cast
     * back before use by the error row and the item rows.
     */
    public final Object holder;
    /**
     * Holds the MutableState passed as the constructor's dependency argument; only the requests
     * row receives it.
     */
    public final MutableState onAction;
    public final Object dependency;
    public final Object extras;
    public final Object context;

    public RequestsScreenLambda(boolean z10, MutableState uiState, ConversationListViewModel onAction, MutableState dependency, Function1 extras, Map holder, MutableState context) {
        // Only branch 1 is ever set here.
        this.branch = 1;
        this.enabled = z10;
        this.uiState = uiState;
        this.holder = onAction;
        this.onAction = dependency;
        this.dependency = extras;
        this.extras = holder;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            case 0:
                // Branch 0 (CameraX's QR reader set-up, in the piece RequestsScreenLambda.2.java) is built by nothing.
                throw new IllegalStateException("RequestsScreenLambda branch 0 is built by nothing");
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The error row is added only when error is non-null, under the stable key
                // "error".
                String str = ((ConversationListUiState) this.uiState.getValue()).error;
                if (str != null) {
                    ComposeScreenLambda composeScreenLambda = new ComposeScreenLambda(25, str, (ConversationListViewModel) this.holder);
                    lazyListScope.item("error", null, (Function3) new ComposableLambdaImpl(-181170993, true, composeScreenLambda));
                }
                // Both conditions are required: with three pending requests and enabled false the
                // row appears, but with enabled true it is skipped.
                if (!((ConversationListUiState) this.uiState.getValue()).requests.isEmpty() && !this.enabled) {
                    ComposeScreenLambda composeScreenLambda2 = new ComposeScreenLambda(26, this.uiState, this.onAction);
                    lazyListScope.item("requests", null, (Function3) new ComposableLambdaImpl(-1228079542, true, composeScreenLambda2));
                }
                List items = ((ConversationListUiState) this.uiState.getValue()).items;
                IconSwitchFunction iconSwitchFunction = new IconSwitchFunction(14);
                // The row count is fixed from the list read now, so a later change to uiState
                // needs another invoke to show up.
                int size = items.size();
                MultiFunction multiFunction = new MultiFunction(22, iconSwitchFunction, items);
                IndexedListAccessor indexedListAccessor = new IndexedListAccessor(items, 16);
                PermissionRowRenderer permissionRowRenderer = new PermissionRowRenderer(items, this.enabled, (ConversationListViewModel) this.holder, (Function1) this.dependency, (Map) this.extras, this.uiState, (MutableState) this.context);
                // Standard Compose items overload: count, then the key lambda, then the
                // content-type lambda, then the composable row body.
                lazyListScope.items(size, multiFunction, indexedListAccessor, (Function4) new ComposableLambdaImpl(802480018, true, permissionRowRenderer));
                return Unit.INSTANCE;
        }
    }
}
