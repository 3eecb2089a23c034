/*
 * Coroutine body with two variants chosen by label; neither variant suspends. Both act only when
 * shouldReset is true. Variant 0 clears a DownloadStatus in pageState that is neither null nor
 * MISSING, and bumps pageCounter by one. Variant 1 calls the Function0 held in pageState when
 * pageCounter reads 4. invoke makes a fresh copy through create, runs its invokeSuspend directly
 * and returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.media6.DownloadStatus;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlaybackResetContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean shouldReset;
    public final MutableState pageState;
    public final MutableIntState pageCounter;
    /**
     * Fixed by the constructor used, 0 for the first and 1 for the second; it is not a resume
     * point, since neither variant suspends.
     */
    public final int label;

    public PlaybackResetContinuation(boolean shouldReset, MutableState pageState, MutableIntState pageCounter, Continuation completion) {
        super(2, completion);
        this.label = 0;
        this.shouldReset = shouldReset;
        this.pageState = pageState;
        this.pageCounter = pageCounter;
    }

    /**
     * The parameter order differs from the first constructor only to select variant 1; the fields
     * keep the same roles.
     */
    public PlaybackResetContinuation(boolean shouldReset, MutableIntState pageCounter, MutableState pageState, Continuation completion) {
        super(2, completion);
        this.label = 1;
        this.shouldReset = shouldReset;
        this.pageCounter = pageCounter;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation completion2 = (Continuation) completion;
        switch (this.label) {
            case 0: {
                // create copies the captured values into a new instance bound to completion, so
                // this instance itself is never run and can be reused.
                PlaybackResetContinuation continuation = (PlaybackResetContinuation) create((CoroutineScope) scope, completion2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
            default: {
                PlaybackResetContinuation continuation = (PlaybackResetContinuation) create((CoroutineScope) scope, completion2);
                Unit unit = Unit.INSTANCE;
                continuation.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        switch (this.label) {
            case 0:
                // Each variant rebuilds itself through its own constructor, which keeps the label.
                return new PlaybackResetContinuation(this.shouldReset, this.pageState, this.pageCounter, completion);
            default:
                return new PlaybackResetContinuation(this.shouldReset, this.pageCounter, this.pageState, completion);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any state is
                // touched.
                kotlin.ResultKt.throwOnFailure(result);
                if (this.shouldReset) {
                    ProvidableCompositionLocal repositoryLocal = MediaComposables.repositoryLocal;
                    // Only a present status other than MISSING is cleared, and clearing it also
                    // raises the counter by one, so a counter at 2 becomes 3.
                    if ((DownloadStatus) this.pageState.getValue() != null && (DownloadStatus) this.pageState.getValue() != DownloadStatus.MISSING) {
                        this.pageState.setValue(null);
                        this.pageCounter.setIntValue(this.pageCounter.getIntValue() + 1);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                if (this.shouldReset) {
                    List speeds = MediaViewerKt.playbackSpeeds;
                    // The callback is invoked only when the counter reads exactly 4; pageState
                    // must then hold a Function0, or the cast throws ClassCastException.
                    if (this.pageCounter.getIntValue() == 4) {
                        ((Function0) this.pageState.getValue()).invoke();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
