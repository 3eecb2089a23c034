/*
 * Runs one of three flag-driven effects, chosen by kind, against a target object captured at
 * construction. invoke makes a fresh instance through create, carrying over target and enabled,
 * and runs its invokeSuspend right away with Unit. invokeSuspend then branches on kind. Kind 1
 * hides or shows the system bars, kind 3 resets a page's zoom when the flag is off, and kind 5
 * stamps the current time into the picker's UI state and may trigger a refresh. Any kind other
 * than 1, 3 or 5 throws IllegalStateException in each of the three methods.
 */
package app.ui2;



import app.whisper2.WhispersUi;
import app.whisper2.MediaPickerViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/*
 * Suspend block shared by several flag-driven coroutines; kind selects what it does. Kind 5 is the
 * whispers screen's visibility effect (MediaPickerViewModel, WhispersUi); the kinds that nothing in
 * the program builds, whose names exist nowhere (WorkManager's receiver switch and a data store's
 * among them), are gone with their constructors.
 */
public final class EdgeSuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction and checked in invoke, create and invokeSuspend; its value decides
     * both the cast applied to target and the effect that runs.
     */
    public final int kind;
    /**
     * Its type depends on kind: a View for 1, a PageLayoutState for 3, a MediaPickerViewModel for
     * 5. A mismatch fails with ClassCastException in create or invokeSuspend.
     */
    public Object target;
    /**
     * The flag each effect reacts to: bars hidden when true (kind 1), zoom reset when false (kind
     * 3), update only when true (kind 5).
     */
    public boolean enabled;

    @Override
    public final Object invoke(Object arg, Object continuation) {
        // The block runs to completion without suspending, so Unit is returned directly instead of
        // a suspension marker.
        switch (kind) {
            case 1:
            case 3:
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    EdgeSuspendAction action = (EdgeSuspendAction) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            default:
                throw new IllegalStateException("EdgeSuspendAction has no kind " + kind);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Passes only target, enabled and the completion on; the value argument is ignored, so
        // every copy acts on the same target and flag.
        switch (kind) {
            case 1:
                return new EdgeSuspendAction((android.view.View) this.target, enabled, completion, 1);
            case 3:
                return new EdgeSuspendAction(enabled, (app.ui4.PageLayoutState) this.target, completion, 3);
            case 5:
                return new EdgeSuspendAction(enabled, (MediaPickerViewModel) this.target, completion, 5);
            default:
                throw new IllegalStateException("EdgeSuspendAction has no kind " + kind);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int currentKind = kind;
        Unit unit = Unit.INSTANCE;
        switch (currentKind) {
            case 1:
                {
                    // The media viewer's immersive mode: the system bars hide while it is on and
                    // come back (a swipe shows them for a while) when it is off.
                    kotlin.ResultKt.throwOnFailure(result);
                    android.view.View view = (android.view.View) this.target;
                    android.app.Activity activity = app.ui4.MediaViewerKt.findActivity(view.getContext());
                    // Without an Activity or its Window there is no insets controller, and the
                    // bars are left as they are.
                    if (activity != null && activity.getWindow() != null) {
                        androidx.core.view.WindowInsetsControllerCompat controller = androidx.core.view.WindowCompat.getInsetsController(activity.getWindow(), view);
                        controller.setSystemBarsBehavior(androidx.core.view.WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                        if (enabled) {
                            controller.hide(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                        } else {
                            controller.show(androidx.core.view.WindowInsetsCompat.Type.systemBars());
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    // A page that is no longer active goes back to its unzoomed state.
                    kotlin.ResultKt.throwOnFailure(result);
                    // True does nothing here; only a false flag writes the identity zoom into the
                    // page state.
                    if (!enabled) {
                        ((app.ui4.PageLayoutState) this.target).stateHolder.setValue(app.media3.ZoomUtils.IDENTITY_ZOOM);
                    }
                    return unit;
                }
            case 5:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    if (enabled) {
                        MediaPickerViewModel viewModel = (MediaPickerViewModel) this.target;
                        long currentTimeMillis = System.currentTimeMillis();
                        MutableStateFlow state = viewModel.uiState;
                        Object value;
                        WhispersUi current;
                        // Copy the state with only the update time changed
                        do {
                            value = state.getValue();
                            current = (WhispersUi) value;
                        } while (!state.compareAndSet(value,
                                WhispersUi.copy$default(current, null, null, currentTimeMillis, null, null, null, false, null, null, null,
                                null, null, null, null, null, null, false, null, null, null, 1048571)));
                        // Refresh only when the last refresh is at least 15 seconds old
                        if (currentTimeMillis - viewModel.lastRefreshTime >= 15000L) {
                            viewModel.refresh();
                        }
                    }
                    return unit;
                }
            default:
                throw new IllegalStateException("EdgeSuspendAction has no kind " + kind);
        }
    }

    public EdgeSuspendAction(Object target, boolean enabled, Continuation completion, int kind) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    /**
     * Same effect as the other constructor; only the parameter order differs, and create picks one
     * per kind.
     */
    public EdgeSuspendAction(boolean enabled, Object target, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.enabled = enabled;
        this.target = target;
    }
}
