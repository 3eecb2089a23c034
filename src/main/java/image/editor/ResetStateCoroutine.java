/*
 * Two coroutine bodies that finish without suspending. The mode is chosen at construction and
 * carried over by create into each fresh instance. invoke builds that instance and calls
 * invokeSuspend directly, the same way in both branches. Mode 0 restores scale 1 and zero offsets;
 * when a current frame exists, it stores that frame as pointB with a start time and a pending
 * increment. Every mode ends by bumping the holder's revision.
 */
package image.editor;

import androidx.compose.runtime.MutableIntState;
import app.util4.AppUtilsKt;
import editor.ERect;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/* Mode 0 resets scale and offsets and starts a frame transition; other modes only bump the revision. */
public final class ResetStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int mode;

    public final EditorState holder;

    /**
     * mode is stored as given; create later maps 0 to 0 and any other value to 1.
     */
    public ResetStateCoroutine(final EditorState holder, final Continuation completion, final int mode) {
        super(2, completion);
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public Object invoke(final Object scope, final Object completion) {
        // Both branches are identical: a new instance with the same mode runs at once and Unit is
        // returned.
        switch (mode) {
            case 0: {
                final ResetStateCoroutine coroutine = (ResetStateCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                final ResetStateCoroutine coroutine = (ResetStateCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
                final Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        // Non-zero modes become 1 in the copy, and invokeSuspend handles 1 like any other non-zero
        // value.
        switch (mode) {
            case 0: {
                return new ResetStateCoroutine(this.holder, completion, 0);
            }
            default: {
                return new ResetStateCoroutine(this.holder, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final int currentMode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final EditorState holder = this.holder;
        switch (currentMode) {
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failed result before any holder field is changed.
                AppUtilsKt.throwIfFailure(result);
                // Scale 1 with zero offsets is the identity transform.
                holder.scale = 1.0f;
                holder.offsetX = 0.0f;
                holder.offsetY = 0.0f;
                final ERect pa = holder.pointA;
                // Without a current frame, no transition origin is recorded; only the reset and
                // the revision bump happen.
                if (pa != null) {
                    holder.pointB = pa;
                    holder.startTime = System.currentTimeMillis();
                    final MutableIntState pending = holder.pending;
                    // The pending increment is an observable state write marking a new transition.
                    pending.setIntValue(pending.getIntValue() + 1);
                }

                // Bumped last, after all holder fields have been written.
                holder.bumpRevision();
                return unit;
            }
            default: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtilsKt.throwIfFailure(result);
                holder.bumpRevision();
                return unit;
            }
        }
    }
}
