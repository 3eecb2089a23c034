// Piece of EdgeSuspendAction.java: its lines that are not in the build (kinds that nothing in the
// program constructs: library copies under minified names), kept verbatim until they stand in it.
import app.call.CallLifecycle;
import app.call3.CallsUiState;
import app.call3.CallsViewModel;
import app.chat.prefs.NotificationSettings;
import app.media3.ZoomState;
import app.ui4.MediaViewerKt;
import app.ui4.PageLayoutState;
import app.ui4.VoiceMessages;
import app.whisper2.DefaultUiStatus;
import app.whisper2.UiStatus;
// ----
    public EdgeSuspendAction(Context context, Continuation completion) {
        // Arity 2 matches the two arguments that invoke receives: the argument and the
        // continuation. The context stays in target and is cast back to Context when the body
        // runs.
        super(2, completion);
        kind = 9;
        target = context;
    }

// ----
            case 0:
                {
                    // Each of these branches builds a fresh instance through create, bound to the
                    // argument and continuation. It then runs invokeSuspend with Unit and returns
                    // Unit without checking for COROUTINE_SUSPENDED, which holds only because no
                    // body here suspends.
                    CoroutineScope scope = (CoroutineScope) arg;
                    EdgeSuspendAction action = (EdgeSuspendAction) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    // Kind 1 follows the kind 0 path, so the copy made by create keeps kind 1 and
                    // invokeSuspend takes the matching branch.
                    CoroutineScope scope = (CoroutineScope) arg;
                    EdgeSuspendAction action = (EdgeSuspendAction) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    EdgeSuspendAction action = (EdgeSuspendAction) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    EdgeSuspendAction action = (EdgeSuspendAction) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    EdgeSuspendAction action = (EdgeSuspendAction) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
// ----
            case 6:
                {
                    // Kinds 6 and 7 follow the same create-then-run path as kinds 0 to 4.
                    CoroutineScope scope = (CoroutineScope) arg;
                    EdgeSuspendAction action = (EdgeSuspendAction) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) arg;
                    EdgeSuspendAction action = (EdgeSuspendAction) create(scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    // Kind 8's argument is a z5.b_2 value rather than a scope, and the instance is
                    // built through q with the continuation first.
                    z5.b_2 preferences = (z5.b_2) arg;
                    EdgeSuspendAction action = (EdgeSuspendAction) q((Continuation) continuation, preferences);
                    Unit unit = Unit.INSTANCE;
                    action.invokeSuspend(unit);
                    return unit;
                }
// ----
            case 0:
                /**
                 * Each copy gets the enabled flag, target cast to the kind's own type, and the
                 * same kind number. That number is what routes the copy's invokeSuspend to the
                 * same branch.
                 */
                return new EdgeSuspendAction(enabled, (ActivationTarget) this.target, completion, 0);
            case 1:
                return new EdgeSuspendAction((View) this.target, enabled, completion, 1);
            case 2:
                return new EdgeSuspendAction(enabled, (MutableState) this.target, completion, 2);
            case 3:
                return new EdgeSuspendAction(enabled, (PageLayoutState) this.target, completion, 3);
            case 4:
                return new EdgeSuspendAction((d.l_2) this.target, enabled, completion, 4);
// ----
                return new EdgeSuspendAction(enabled, (CallsViewModel) this.target, completion, 5);
            case 6:
                return new EdgeSuspendAction(enabled, (CallLifecycle) this.target, completion, 6);
            case 7:
                return new EdgeSuspendAction(enabled, (ZoomState) this.target, completion, 7);
            case 8:
                {
                    // This constructor takes no target, so the value passed in is set afterwards.
                    // It becomes target and is cast back to z5.b_2 in the kind 8 body.
                    EdgeSuspendAction action = new EdgeSuspendAction(enabled, completion);
                    action.target = value;
                    return action;
                }
// ----
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // A resumed result holding a failure is rethrown here, before any side effect
                    // runs.
                    kotlin.ResultKt.throwOnFailure(result);
                    // Kind 0 acts only when enabled; false leaves the target untouched.
                    if (enabled) {
                        ((ActivationTarget) this.target).activate();
                    }
                    return unit;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    View view = (View) this.target;
                    Context context = view.getContext();
                    // Nothing happens when the view's context resolves to no activity, or when the
                    // activity has no window.
                    Activity activity = MediaViewerKt.findActivity(context);
                    if (activity != null) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            o2.b0_2 keyboard = new o2.b0_2(view);
                            int sdk = Build.VERSION.SDK_INT;
                            r3.c_2 controller;
                            // Pick the insets controller implementation for the running API level
                            if (sdk >= 35) {
                                controller = new o5.i1_2(window, keyboard, 1);
                            } else if (sdk >= 30) {
                                controller = new o5.g1_2(window, keyboard, 1);
                            } else if (sdk >= 26) {
                                controller = new o5.h1_2(window, keyboard, 0);
                            } else {
                                controller = new o5.g1_2(window, keyboard, 0);
                            }
                            // g0 always runs before the branch. After it, S runs when enabled is
                            // true and h0 when it is false, so the same controller handles both
                            // directions.
                            controller.g0();
                            if (enabled) {
                                controller.S();
                            } else {
                                controller.h0();
                            }
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    // This only ever sets the state to true. A false flag never resets it in this
                    // body.
                    if (enabled) {
                        MutableState state = (MutableState) this.target;
                        ProvidableCompositionLocal local = VoiceMessages.local;
                        state.setValue(Boolean.TRUE);
                    }
                    return unit;
                }
            case 3:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    // The status resets to DefaultUiStatus only when the flag turns off. When the
                    // flag is on, the current status stays.
                    if (!enabled) {
                        PageLayoutState layoutState = (PageLayoutState) this.target;
                        UiStatus status = DefaultUiStatus.INSTANCE;
                        layoutState.status.setValue(status);
                    }
                    return unit;
                }
            case 4:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    d.l_2 callback = (d.l_2) this.target;
                    boolean isEnabled = enabled;
                    // o on f runs only when the flag goes from a true a to false while g is false.
                    // For example, with a=true, g=false and enabled=false, o runs, a becomes
                    // false, and then c is invoked.
                    if (!isEnabled && !callback.g && callback.a) {
                        d.k_2 f = callback.f;
                        if (f != null) {
                            f.o();
                        }
                    }
                    // a is overwritten on every run, even when unchanged. Because of that, the
                    // listener in c is notified each time, not only on a change.
                    callback.a = isEnabled;
                    FunctionReferenceImpl listener = callback.c;
                    if (listener != null) {
                        ((Function0) listener).invoke();
                    }
                    return unit;
                }
// ----
            case 6:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    // Kind 6 activates the call lifecycle only when enabled; false does nothing.
                    if (enabled) {
                        ((CallLifecycle) this.target).activate();
                    }
                    return unit;
                }
            case 7:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    if (enabled) {
                        // Kind 7 goes through the static ZoomState.activate with the target, and
                        // again only when enabled.
                        ZoomState.activate((ZoomState) this.target);
                    }
                    return unit;
                }
            case 8:
                {
                    z5.b_2 preferences = (z5.b_2) this.target;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    z5.d_2 key = NotificationSettings.enabledKey;
                    // The flag is handed to e under NotificationSettings.enabledKey whether it is
                    // true or false, so both states are written.
                    preferences.e(NotificationSettings.enabledKey, enabled);
                    return unit;
                }
// ----
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    kotlin.ResultKt.throwOnFailure(result);
                    boolean isEnabled = enabled;
                    // The context, RescheduleReceiver's class and the flag are passed to ha.i.a on
                    // every run, whichever way the flag points.
                    ha.i.a((Context) this.target, RescheduleReceiver.class, isEnabled);
                    return unit;
                }
// ----
    public EdgeSuspendAction(boolean enabled, Continuation completion) {
        super(2, completion);
        // Kind 8 instances start without a target; create assigns one after construction.
        this.kind = 8;
        this.enabled = enabled;
    }

// ----
