/*
 * Runs one of three short effects as a coroutine body, chosen by phase, which each constructor
 * fixes. Phase 0 forwards a stored Boolean to a stored callback. Phase 1 tells a stored callback
 * whether a page layout's scale exceeds 1.01. Phase 2 picks an activity's system bar style. Phases
 * 0 and 1 act only when enabled is true. Calling invoke builds a fresh instance through create and
 * runs invokeSuspend once; none of the bodies suspends, so the work finishes within that call.
 */
package app.ui4;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.ixsator.hams.MainActivity;

import app.ui2.ValueMapper;
import app.media6.KeepEntry;
import app.media6.MediaCache2;
import app.media6.MediaKeys;

import java.util.List;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

public final class MediaActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int phase;
    /**
     * Holds a MutableState in phase 0, a PageLayoutState in phase 1 and the MainActivity in phase
     * 2; create and invokeSuspend cast it by phase.
     */
    public final Object secondary;
    public final boolean enabled;
    /**
     * A MutableState in every constructor: it holds a callback for phases 0 and 1 and a number for
     * phase 2.
     */
    public final Object primary;

    public MediaActionCoroutine(MainActivity mainActivity, boolean z, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.phase = 2;
        this.secondary = mainActivity;
        this.enabled = z;
        this.primary = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.phase;
        switch (i) {
            case 0:
                ((MediaActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                ((MediaActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                ((MediaActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MediaActionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.phase) {
            case 0:
                // Each phase copies its captured values into a new instance bound to the given
                // continuation; the scope argument is not kept.
                return new MediaActionCoroutine(this.enabled, (MutableState) this.primary, (MutableState) this.secondary, continuation);
            case 1:
                return new MediaActionCoroutine(this.enabled, (PageLayoutState) this.secondary, (MutableState) this.primary, continuation);
            case 2:
                return new MediaActionCoroutine((MainActivity) this.secondary, this.enabled, (MutableState) this.primary, continuation);
            default:
                // Phase 3 (the keep decision of a media entry) is built by nothing; its lines stand in
                // MediaActionCoroutine.2.java.
                throw new IllegalStateException("MediaActionCoroutine phase " + phase + " is built by nothing");
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.phase;
        boolean force = this.enabled;
        Object secondary = this.secondary;
        Object primary = this.primary;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // Rethrows the failure if the coroutine was resumed with one, before any state is
                // read.
                ResultKt.throwOnFailure(obj);
                if (force) {
                    State callbackState = (MutableState) primary;
                    Function1 callback = (Function1) callbackState.getValue();
                    Boolean flag = (Boolean) ((MutableState) secondary).getValue();
                    // Unboxing here throws on a null state value before the callback runs.
                    flag.booleanValue();
                    callback.invoke(flag);
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                if (force) {
                    ((Function1) ((MutableState) primary).getValue()).invoke(((PageLayoutState) secondary).currentState().scale > 1.01f);
                }
                return unit;
            }
            case 2: {
                MainActivity activity = (MainActivity) secondary;
                ResultKt.throwOnFailure(obj);
                State modeState = (MutableState) primary;
                // Any positive value, such as 1, applies dark bars, with one style object used for
                // both status and navigation bars; 0 or below hands enabled to the activity's own
                // styling.
                if (((Number) modeState.getValue()).intValue() > 0) {
                    SystemBarStyle barStyle = SystemBarStyle.Companion.dark(0);
                    EdgeToEdge.enable(activity, barStyle, barStyle);
                } else {
                    activity.applySystemBarStyle(force);
                }
                return unit;
            }
            default:
                throw new IllegalStateException("MediaActionCoroutine phase " + phase + " is built by nothing");
        }
    }

    public MediaActionCoroutine(boolean z, PageLayoutState pageLayoutState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.phase = 1;
        this.enabled = z;
        this.secondary = pageLayoutState;
        this.primary = mutableState;
    }

    public MediaActionCoroutine(boolean z, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.phase = 0;
        this.enabled = z;
        this.primary = mutableState;
        this.secondary = mutableState2;
    }
}
