/*
 * Runs the app's single activity: it picks a splash launch mode, applies the stored or system
 * theme to the system bars, hosts the Compose UI and turns incoming intents into events on shared
 * state flows. handleIntent sorts each intent into a sign-in link, a call action or a push route
 * and writes the result to the authLinks, calls or router holders. The injected fields are read
 * from onCreate onward, so they must be set by the time setupComponent returns, or reading them
 * throws. Lifecycle callbacks report app visibility, picture-in-picture state and foreground sync
 * to the call and sync holders.
 */
package com.ixsator.hams;

import app.dispatch.Notifier;

import androidx.compose.ui.platform.ComposeView;

import app.sync.SyncCoordinator;

import android.app.PictureInPictureParams;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.ui3.MultiFunction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;

import app.ui4.ContentRenderer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import app.inject.MainActivityInitializer;
import app.inject.ActivityStartupCoroutine;
import app.inject.SplashHoldPredicate;
import app.inject.ViewLayoutListener;
import app.inject.FlagRegistry;

import app.call2.CallManager;
import app.call2.CallApiClient;
import app.call2.CallKind;
import app.call2.CallDirection;
import app.call2.CallManager2;
import app.call2.CallSession;
import app.call2.CallUiState;

import app.model.SessionFlows;
import app.model.Reset;
import app.model.VerifyEmail;

import playback.ActionHandler;

import app.sse.SseSession;

import app.push2.StateHolder;
import app.push2.PushRoute;
import app.push2.RouteType;
import app.push2.PushRouting;

import app.chat.prefs.ThemePreferences;
import app.chat.prefs.AppTheme;

import components.ComponentManager;

import app.provide.FlagMap;

import util.AppUtils;

import factories.ComponentEntryPoint;
import factories.HiltViewModelStore;

import viewmodel.ViewModelArgs;

import app.util4.AppUtilsKt;

import kotlin.text.StringsKt;

import layout.LayoutDefaults;

import kotlinx.coroutines.BuildersKt;

import home.StartupState;

import splash.LaunchMode;
import app.splash.SplashState;

import app.callbacks.TaggedCallback;

import managers.ComponentHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class MainActivity extends ComponentActivity implements ComponentManager {

    public static final int INITIAL_FLAGS;
    public ActionHandler componentHolder;
    /**
     * Volatile so that a thread seeing it non-null outside the lock in getComponentManager also
     * sees a fully built manager.
     */
    public volatile managers.ComponentManager componentManager;
    public StateHolder router;
    public SseSession lifecycleHelper;
    public Notifier outbox;
    public SyncCoordinator sync;
    public CallManager2 calls;
    public ThemePreferences look;
    public SessionFlows authLinks;
    public final Object lock = new Object();
    public boolean initialized = false;

    public MainActivity() {
        // The listener is registered before any context exists, so it runs when
        // ComponentActivity.onCreate dispatches context availability, which here happens inside
        // setupComponent.
        MainActivityInitializer initializer = new MainActivityInitializer(this);
        this.addOnContextAvailableListener(initializer);
    }

    @Override
    public final Object generatedComponent() {
        // Goes through getComponentManager, so the first call creates the manager if it does not
        // exist yet.
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform factory is kept as the fallback and wrapped together with the flag map and
        // component from the entry point.
        ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        FlagRegistry factory = (FlagRegistry) AppUtils.castComponent(ComponentEntryPoint.class, this);
        FlagMap keys = factory.buildFlags();
        ViewModelArgs args = new ViewModelArgs(5, factory.component, factory.scope);
        return new HiltViewModelStore(keys, Objects.requireNonNull(base), args);
    }

    public final void applySystemBarStyle(boolean darkTheme) {
        // A scrim of 0 leaves the status bar fully transparent in both themes.
        SystemBarStyle statusStyle = darkTheme
            ? SystemBarStyle.dark(0)
            : SystemBarStyle.light(0, 0);
        // Alpha 128 of 255 gives a roughly half-opaque dark gray bar in dark mode; 230 of 255
        // gives a nearly opaque white bar in light mode.
        int navBarColor = darkTheme ? Color.argb(128, 27, 27, 27) : Color.argb(230, 255, 255, 255);
        int navContrast = darkTheme ? Color.argb(128, 27, 27, 27) : Color.argb(128, 27, 27, 27);
        SystemBarStyle navStyle = darkTheme
            ? SystemBarStyle.dark(navBarColor)
            : SystemBarStyle.light(navBarColor, navContrast);
        EdgeToEdge.enable(this, statusStyle, navStyle);
        // -1 is 0xFFFFFFFF, opaque white, matching the light theme; dark uses opaque black.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(darkTheme ? 0xFF000000 : -1));
    }

    public final android.app.PictureInPictureParams buildPipParams() {
        // Fixed 3:4 portrait ratio for the call window.
        android.app.PictureInPictureParams.Builder builder = new android.app.PictureInPictureParams.Builder()
            .setAspectRatio(new Rational(3, 4));
        if (Build.VERSION.SDK_INT >= 31) {
            // Seamless resize needs API 31, and here it is turned on only during a connected,
            // expanded video call.
            builder.setSeamlessResizeEnabled(this.isVideoCallActive());
        }
        View decorView = this.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // Before the first layout the decor view has zero size, so no source hint is set and an
        // empty rectangle is never passed.
        if (decorView.getWidth() > 0 && decorView.getHeight() > 0) {
            builder.setSourceRectHint(new Rect(0, 0, decorView.getWidth(), decorView.getHeight()));
        }
        android.app.PictureInPictureParams result = builder.build();
        Intrinsics.checkNotNullExpressionValue(result, "build(...)");
        return result;
    }

    /**
     * Double-checked locking: the unlocked read avoids taking the lock after creation, and the
     * second check inside the lock stops two threads from both creating a manager.
     */
    public final managers.ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new managers.ComponentManager(this, 0);
                }
            }
        }
        return this.componentManager;
    }

    public final void handleIntent(Intent intent, String source) {
        // Skip intents replayed from the recents screen
        if (intent == null || (intent.getFlags() & 0x100000) != 0) return;
        // Sign-in links are handled first and return early, so a VIEW intent with data never
        // reaches the call or push branches.
        if (Intrinsics.areEqual((Object)intent.getAction(), (Object)"android.intent.action.VIEW")
                && intent.getData() != null) {
            Uri uri = intent.getData();
            Object linkEvent = null;
            if (uri != null) {
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String path = uri.getPath();
                Object tokenResult;
                try { tokenResult = uri.getQueryParameter("t"); }
                catch (Throwable th) { tokenResult = AppUtilsKt.toFailure(th); }
                // A failed query parse becomes null, which then counts as an empty token and is
                // rejected.
                if (tokenResult instanceof Result.Failure) tokenResult = null;
                String rawToken = (String)tokenResult;
                if (Intrinsics.areEqual((Object)scheme, (Object)"https")
                        && "www.app-links.example".equalsIgnoreCase(host)) {
                    // Example: a token of " ab_1 " trims to "ab_1" and passes; an empty token or
                    // one longer than 200 characters fails before the character loop runs.
                    String token = rawToken != null ? StringsKt.trim((CharSequence)rawToken).toString() : null;
                    if (token == null) token = "";
                    boolean tokenValid = token.length() != 0 && token.length() <= 200;
                    // Accept only letters, digits, '-' and '_'
                    for (int i = 0; tokenValid && i < token.length(); i++) {
                        char c = token.charAt(i);
                        if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z')
                                && (c < '0' || c > '9') && c != '-' && c != '_') {
                            tokenValid = false;
                        }
                    }
                    if (tokenValid) {
                        String endpoint = null;
                        if (path != null) {
                            // Drop trailing slashes
                            int end = path.length();
                            while (end > 0 && path.charAt(end - 1) == '/') end--;
                            // Example: "/reset//" becomes "/reset", so trailing slashes do not
                            // change which event is built; any other path leaves linkEvent null.
                            endpoint = path.substring(0, end);
                        }
                        if (Intrinsics.areEqual((Object)endpoint, (Object)"/reset")) {
                            linkEvent = new Reset(token);
                        } else if (Intrinsics.areEqual((Object)endpoint, (Object)"/verify-email")) {
                            linkEvent = new VerifyEmail(token);
                        }
                    }
                }
            }
            String linkType = null;
            if (linkEvent != null) {
                // The event's simple class name (Reset or VerifyEmail) is used as the kind, and
                // "rejected" covers any link that failed the host, token or path checks.
                linkType = Reflection.getOrCreateKotlinClass(linkEvent.getClass()).getSimpleName();
            }
            if (linkType == null) linkType = "rejected";
            Intrinsics.checkNotNullParameter("L3 LINK received source=" + source + " kind=" + linkType, "message");
            // Clearing the data means a later pass over the same Intent object no longer matches
            // the VIEW branch, even when the link was rejected.
            intent.setData(null);
            if (linkEvent != null) {
                SessionFlows links = this.authLinks;
                if (links == null) Intrinsics.throwUninitializedPropertyAccessException("authLinks");
                MutableStateFlow linkFlow = links.mutable;
                // Only accepted links reach the flow; the new value replaces any previous link
                // event.
                linkFlow.setValue(linkEvent);
            }
            return;
        }
        // Call intents are recognised by the call id extra and return early, so push route parsing
        // never sees them.
        String callId = intent.getStringExtra("hams_call_id");
        if (callId != null) {
            // setShowWhenLocked and setTurnScreenOn need API 27, and they are applied only while
            // the call state reports an active call.
            if (Build.VERSION.SDK_INT >= 27) {
                boolean inCall = false;
                CallUiState callState = (CallUiState)((StateFlow)this.getCalls()
                    .getCallManager().getStateReader()).getValue();
                if (callState.isActive()) inCall = true;
                if (inCall) {
                    this.setShowWhenLocked(true);
                    this.setTurnScreenOn(true);
                }
            }
            CallManager2 callCoord = this.getCalls();
            String action = intent.getStringExtra("hams_call_action");
            if (action == null) action = "";
            CallManager callSrv = callCoord.getCallManager();
            // Only a valid id wakes the call service. The answered id is published before
            // the poll runs.
            if (CallApiClient.Companion.isValidId(callId)) {
                callSrv.setExpanded(true);
                if (action.equals("answer")) {
                    MutableStateFlow answered = callCoord.getPendingCallId();
                    answered.setValue(callId);
                    callCoord.getAnswerRequested().setValue(true);
                }
                callSrv.poll();
            }
            // Both call extras are removed even when the id was invalid, so handling the same
            // intent again does nothing in this branch.
            intent.removeExtra("hams_call_id");
            intent.removeExtra("hams_call_action");
            return;
        }
        PushRoute route = PushRouting.parseRoute(new MultiFunction(18, intent));
        // Read before the extras are removed below; afterwards it could never be true.
        boolean hasLinkExtra = intent.hasExtra("id") || intent.hasExtra("t");
        intent.removeExtra("v");
        intent.removeExtra("t");
        intent.removeExtra("id");
        // A parsed route replaces the router's current value; an intent carrying id or t that does
        // not parse publishes nothing.
        if (route != null) {
            RouteType kind = route.kind;
            String routeId = route.id;
            Intrinsics.checkNotNullParameter("N6 ROUTE received source=" + source
                + " kind=" + kind + " id=" + routeId, "message");
            StateHolder routerImpl = this.router;
            if (routerImpl == null) Intrinsics.throwUninitializedPropertyAccessException("router");
            MutableStateFlow routes = routerImpl.scope;
            routes.setValue(route);
        } else if (hasLinkExtra) {
            Intrinsics.checkNotNullParameter("N6 ROUTE rejected source=" + source, "message");
        }
    }

    public final CallManager2 getCalls() {
        // Throws when the field was never set, so every caller depends on injection having
        // completed.
        CallManager2 coord = this.calls;
        if (coord != null) return coord;
        Intrinsics.throwUninitializedPropertyAccessException("calls");
        throw null;
    }

    public final void setupComponent(Bundle savedInstanceState) {
        // Calling super.onCreate here dispatches context availability, so fields set by the
        // constructor's listener are ready when onCreate continues.
        super.onCreate(savedInstanceState);
        managers.ComponentManager manager = (managers.ComponentManager)this.getComponentManager().component;
        ComponentHolder holder = (ComponentHolder)managers.ComponentManager.obtainProvider(
            manager.owner, (MainActivity)manager.component)
            .get(Reflection.getOrCreateKotlinClass(ComponentHolder.class));
        ActionHandler handler = holder.actionHandler;
        this.componentHolder = handler;
        // Extras are attached only once per handler, and only from the activity's own default
        // creation extras; onDestroy resets them to null.
        if (handler.extras == null) {
            CreationExtras extrasResult = this.getDefaultViewModelCreationExtras();
            if (!handler.componentActivity) {
                throw new IllegalStateException("setExtras should only be called for an Activity that extends ComponentActivity");
            }
            handler.extras = (MutableCreationExtras)extrasResult;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Records the start time before any other startup work so later measurements include all
        // of onCreate.
        StartupState.startUptimeMillis = SystemClock.uptimeMillis();
        // getAndSet(false) means only the first onCreate that finds the flag true counts as a cold
        // start; recreations and later launches read false.
        boolean coldStart = StartupState.isColdStartAtomic.getAndSet(false);
        boolean restored = savedInstanceState != null;
        Intent launchIntent = this.getIntent();
        boolean hasCall = (launchIntent != null ? launchIntent.getStringExtra("hams_call_id") : null) != null;
        boolean hasDeepLink = launchIntent != null
            && (Intrinsics.areEqual((Object)launchIntent.getAction(), (Object)"android.intent.action.VIEW")
                && launchIntent.getData() != null
                || launchIntent.hasExtra("id") || launchIntent.hasExtra("t"));
        // A duration scale of 0 means the user turned animations off, which disables the animated
        // splash.
        float animScale = Settings.Global.getFloat(this.getContentResolver(), "animator_duration_scale", 1.0f);
        boolean noMotion = animScale == 0.0f;
        LaunchMode launchMode = LaunchMode.NONE;
        // Example: a cold start with animations on and no call id gives FULL, or QUICK when state
        // was restored or a link or route is present; a call intent, zero animation scale or a
        // warm start gives NONE.
        if (!hasCall && !noMotion && coldStart) {
            LaunchMode it = restored || hasDeepLink ? LaunchMode.QUICK : LaunchMode.FULL;
            launchMode = it;
        }
        boolean animating = launchMode != LaunchMode.NONE;
        StartupState.isSplashActive = animating;
        StartupState.isSplashSkipped.setValue(Boolean.valueOf(!animating));
        long clockMs = SystemClock.uptimeMillis();
        Intrinsics.checkNotNullParameter("S-04 MODE " + launchMode + " up=" + clockMs, "message");
        // Splash flows are reset only when a splash will animate, so NONE leaves their values as
        // they are.
        if (launchMode != LaunchMode.NONE) {
            SplashState.splashData.setValue(null);
            SplashState.splashReady.setValue(Boolean.FALSE);
            SplashState.splashDismissed.setValue(Boolean.FALSE);
        }
        // The splash screen is installed before setupComponent calls super.onCreate, as the splash
        // library requires.
        SplashScreen splash = SplashScreen.installSplashScreen(this);
        splash.setKeepOnScreenCondition(new SplashHoldPredicate());
        splash.setOnExitAnimationListener(new TaggedCallback(1, launchMode, this));
        this.setupComponent(savedInstanceState);
        ThemePreferences prefsThemeRepo = this.look;
        if (prefsThemeRepo == null) Intrinsics.throwUninitializedPropertyAccessException("look");
        AppTheme theme = (AppTheme)((StateFlow)prefsThemeRepo.theme).getValue();
        // Masking uiMode with 0x30 keeps the night bits; 0x20 means the system is in night mode,
        // which becomes the default when the stored theme follows the system.
        int nightFlags = this.getResources().getConfiguration().uiMode & 0x30;
        boolean darkTheme = nightFlags == 0x20;
        switch (theme.ordinal()) {
            case 0: darkTheme = false; break;
            case 1: darkTheme = true;  break;
            // keeps the system setting
            case 2: break;
            default: throw new NoWhenBranchMatchedException();
        }
        this.applySystemBarStyle(darkTheme);
        // On recreation the intent was already handled by the earlier instance, so it is handled
        // only on a fresh create.
        if (savedInstanceState == null) {
            this.handleIntent(this.getIntent(), "create");
        }
        ContentRenderer composableContent = new ContentRenderer(6, this, launchMode);
        ComposableLambdaImpl splashRef = new ComposableLambdaImpl(1656799503, true, composableContent);
        ViewGroup.LayoutParams rootParams = LayoutDefaults.DEFAULT_LAYOUT_PARAMS;
        View existingRoot = this.getWindow().getDecorView()
            .findViewById(android.R.id.content);
        // If the content frame already holds a ComposeView, its content is replaced instead of
        // adding a second root view.
        Object provider = ((ViewGroup)existingRoot).getChildAt(0);
        ComposeView existingComposeView = provider instanceof ComposeView
            ? (ComposeView)provider : null;
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(null);
            existingComposeView.setContent((kotlin.jvm.functions.Function2) splashRef);
        } else {
            ComposeView composeView2 = new ComposeView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent((kotlin.jvm.functions.Function2) splashRef);
            View decorView = this.getWindow().getDecorView();
            // A fresh ComposeView needs lifecycle, view model store and saved state owners on the
            // decor view; existing owners are left unchanged.
            if (ViewTreeLifecycleOwner.get(decorView) == null) ViewTreeLifecycleOwner.set(decorView, this);
            if (ViewTreeViewModelStoreOwner.get(decorView) == null)
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null)
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            this.setContentView(composeView2, rootParams);
        }
        // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityStartupCoroutine(1, this));
        // The layout listener and second startup coroutine are added only on API 26 and later,
        // where picture-in-picture params exist.
        if (Build.VERSION.SDK_INT >= 26) {
            this.getWindow().getDecorView().addOnLayoutChangeListener(
                new ViewLayoutListener(0, this));
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActivityStartupCoroutine(2, this));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ActionHandler actionHandler = this.componentHolder;
        if (actionHandler != null) {
            // Dropping the extras lets the next activity instance attach its own in setupComponent
            // instead of keeping this one's.
            actionHandler.extras = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter((Object)intent, "intent");
        super.onNewIntent(intent);
        // The new intent becomes the activity's current intent before it is handled, so getIntent
        // returns the one just processed.
        this.setIntent(intent);
        this.handleIntent(intent, "new-intent");
    }

    /**
     * The app is reported hidden before super.onPause. onResume reports it visible again after
     * super.onResume.
     */
    @Override
    public final void onPause() {
        this.getCalls().setAppVisible(false);
        super.onPause();
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
            Configuration newConfig) {
        Intrinsics.checkNotNullParameter((Object)newConfig, "newConfig");
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Every picture-in-picture mode change is published to the call manager's pipActive.
        MutableStateFlow pipState = this.getCalls().getPipActive();
        pipState.setValue(Boolean.valueOf(isInPictureInPictureMode));
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getCalls().setAppVisible(true);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Notifier outboxFlusher = this.outbox;
        if (outboxFlusher == null) Intrinsics.throwUninitializedPropertyAccessException("outbox");
        // Pending outgoing items are flushed first, then a sync tagged "foreground" is requested
        // on every start.
        outboxFlusher.flush();
        SyncCoordinator syncManager = this.sync;
        if (syncManager == null) Intrinsics.throwUninitializedPropertyAccessException("sync");
        syncManager.requestSync("foreground");
    }

    @Override
    public final void onUserLeaveHint() {
        // Only API levels 26 to 30 enter picture-in-picture here, and only during an active video
        // call.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 31
                && this.isVideoCallActive() && Build.VERSION.SDK_INT >= 26) {
            try {
                // A failure to enter picture-in-picture is turned into a failure value and
                // discarded, so leaving the app still reaches super.onUserLeaveHint.
                this.enterPictureInPictureMode(this.buildPipParams());
            } catch (Throwable ex) {
                AppUtilsKt.toFailure(ex);
            }
        }
        super.onUserLeaveHint();
    }

    public final boolean isVideoCallActive() {
        boolean active = false;
        CallUiState state = (CallUiState)((StateFlow)this.getCalls()
            .getCallManager().getStateReader()).getValue();
        // True only when the call is expanded, CONNECTED, has a session and that session's kind is
        // VIDEO; a null session gives false.
        if (state.expanded && state.phase == CallDirection.CONNECTED) {
            CallSession sessionData = state.call;
            CallKind kindHint = sessionData != null ? sessionData.kind : null;
            if (kindHint == CallKind.VIDEO) active = true;
        }
        return active;
    }

    static {
        INITIAL_FLAGS = 0;
    }
}
