package app.ui3;

import app.ui2.MultiFunction;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.chat.sync.ConversationListUiState;
import app.chat.sync.ConversationListViewModel;
import app.chat.sync.PermissionRowRenderer;
import app.dialog.IconSwitchFunction;
import app.dispatch3.SnapshotLock;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import app.register.ComposeScreenLambda;
import app.ui2.IndexedListAccessor;
import app.ui2.MultiFunction;

import kotlin.Unit;
import camera.RequestObserver;
import kotlin.jvm.internal.Intrinsics;
import compose.ComposableLambda;
import kotlin.jvm.functions.Function1;
import lazylist.LazyListScope;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * One lambda serves two call sites: branch picks the body, and each constructor stores different
 * objects in the same fields, so the casts in invoke only hold for the branch that constructor
 * set.
 */
public final class RequestsScreenLambda implements Function1 {
    // 0: camera analyzer effect, 1: requests list content
    public final int branch;
    public final boolean enabled;
    public final MutableState uiState;
    public final Object holder;
    public final MutableState onAction;
    public final Object dependency;
    public final Object extras;
    public final Object context;

    /**
     * Branch 0: holder is the observer, dependency the executor, extras the lifecycle owner, and
     * context the Android Context.
     */
    public RequestsScreenLambda(boolean z10, RequestObserver requestObserver, ExecutorService executorService, LifecycleOwner wVar, MutableState mutableState, Context context, MutableState mutableState2) {
        this.branch = 0;
        this.enabled = z10;
        this.holder = requestObserver;
        this.dependency = executorService;
        this.extras = wVar;
        this.uiState = mutableState;
        this.context = context;
        this.onAction = mutableState2;
    }

    /**
     * Branch 1 maps arguments by position, not by name: holder gets the view model, onAction the
     * third argument, dependency the Function1, extras the Map, and context the last MutableState.
     */
    public RequestsScreenLambda(boolean z10, MutableState uiState, ConversationListViewModel onAction, MutableState dependency, Function1 extras, Map holder, MutableState context) {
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
                RequestObserver requestObserver = (RequestObserver) this.holder;
                ExecutorService executor = (ExecutorService) this.dependency;
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
                boolean booleanValue = ((Boolean) this.uiState.getValue()).booleanValue();
                boolean z10 = this.enabled;
                // The analyzer is attached only when the state flag and enabled are both true;
                // otherwise the observer is left as it was.
                if (booleanValue && z10) {
                    QrCodeAnalyzer listener = new QrCodeAnalyzer(new ScreenEffectLambda((Context) this.context, this.onAction, 0));
                    SnapshotLock.sync();
                    if (requestObserver.analyzer != listener || requestObserver.service != executor) {
                        requestObserver.service = executor;
                        requestObserver.analyzer = listener;
                        requestObserver.registry.addListener(executor, listener);
                    }
                    SnapshotLock.sync();
                    // The owner must be set before bind is called.
                    requestObserver.owner = (LifecycleOwner) this.extras;
                    requestObserver.bind(null);
                }
                // A disposable is returned even when nothing was bound; it carries enabled rather
                // than the state flag.
                return new ObserverDisposable(requestObserver, z10);
            default:
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                String str = ((ConversationListUiState) this.uiState.getValue()).error;
                // The error row is added only for a non-null error and uses the fixed key "error".
                if (str != null) {
                    ComposeScreenLambda composeScreenLambda = new ComposeScreenLambda(25, str, (ConversationListViewModel) this.holder);
                    LazyListScope.item(lazyListScope, "error", new ComposableLambda(composeScreenLambda, true, -181170993), 2);
                }
                // The requests row appears only when requests is non-empty and enabled is false.
                if (!((ConversationListUiState) this.uiState.getValue()).requests.isEmpty() && !this.enabled) {
                    ComposeScreenLambda composeScreenLambda2 = new ComposeScreenLambda(26, this.uiState, this.onAction);
                    LazyListScope.item(lazyListScope, "requests", new ComposableLambda(composeScreenLambda2, true, -1228079542), 2);
                }
                List items = ((ConversationListUiState) this.uiState.getValue()).items;
                IconSwitchFunction iconSwitchFunction = new IconSwitchFunction(14);
                int size = items.size();
                MultiFunction multiFunction = new MultiFunction(22, iconSwitchFunction, items);
                IndexedListAccessor indexedListAccessor = new IndexedListAccessor(items, 16);
                // Every row shares the same view model, callbacks and states.
                PermissionRowRenderer permissionRowRenderer = new PermissionRowRenderer(items, this.enabled, (ConversationListViewModel) this.holder, (Function1) this.dependency, (Map) this.extras, this.uiState, (MutableState) this.context);
                lazyListScope.items(size, multiFunction, indexedListAccessor, new ComposableLambda(permissionRowRenderer, true, 802480018));
                return Unit.INSTANCE;
        }
    }
}
