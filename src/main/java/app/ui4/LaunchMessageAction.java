/*
 * Function1 that takes an integer index and launches a BlockRequest coroutine in the captured
 * scope, carrying the pager state and that index.
 */
package app.ui4;

import androidx.compose.foundation.pager.PagerState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchMessageAction implements Function1 {
    public final int kind;
    public final PagerState message;
    public final CoroutineScope scope;

    public LaunchMessageAction(CoroutineScope scope, PagerState message, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is unboxed from Integer, so a null or non-Integer argument throws before
        // any launch happens.
        int iIntValue = (Integer) obj;
        // Launches a coroutine for the given index; kind selects the request variant.
        switch (this.kind) {
            case 0:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockRequest(this.message, iIntValue, null, 0));
                break;
            // Every kind other than 0 passes 1 to BlockRequest, so kinds 1, 2 and higher behave
            // the same.
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockRequest(this.message, iIntValue, null, 1));
                break;
        }
        // launch returns at once without waiting. Its Job is dropped, so only cancelling the whole
        // scope stops this coroutine.
        return Unit.INSTANCE;
    }
}
