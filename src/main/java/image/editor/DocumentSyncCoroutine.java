/*
 * A coroutine body that finishes without suspending: invoke builds a fresh copy through create and
 * calls invokeSuspend on it directly. When no gesture is active, it stores the incoming document
 * in the holder. If the document reference differs from the previous one and a stored frame
 * exists, it computes new frame bounds and compares them with that frame. When they differ and the
 * view has a measured width, it records the old frame as the transition origin. Both paths end by
 * bumping the holder's revision.
 */
package image.editor;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.IntSize;
import app.util2.AppHelpers;
import app.util4.AppUtilsKt;
import editor.CropGeometryKt;
import editor.EditDoc;
import editor.ERect;
import graphics.Units;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/* Keeps the editor state in step with the document and starts a frame transition when the frame bounds change. */
public final class DocumentSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditorState holder;

    public final EditDoc document;

    public final MutableState zoomState;

    public final float threshold;

    public final MutableState pageState;

    public DocumentSyncCoroutine(final EditorState holder, final EditDoc document, final MutableState zoomState, final float threshold, final MutableState pageState, final Continuation completion) {
        super(2, completion);
        this.holder = holder;
        this.document = document;
        this.zoomState = zoomState;
        this.threshold = threshold;
        this.pageState = pageState;
    }

    @Override
    public Object invoke(final Object scope, final Object completion) {
        final DocumentSyncCoroutine coroutine = (DocumentSyncCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
        final Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies every captured value into a new instance bound to the given completion.
     */
    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        float threshold = this.threshold;
        MutableState pageState = this.pageState;
        return new DocumentSyncCoroutine(this.holder, this.document, this.zoomState, threshold, pageState, completion);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result carries a failure; invoke passes Unit, so the first run
        // continues.
        AppUtilsKt.throwIfFailure(result);
        final EditorState holder = this.holder;
        // Read before setTool, so the comparison below is against the previous document rather
        // than the one just set.
        EditDoc doc = holder.tool;
        GestureState gesture = holder.gesture;
        final EditDoc current = this.document;
        // While gesture is non-null, the holder's tool is left as it is.
        if (gesture == null) {
            holder.setTool(current);
        }

        ERect ref = holder.pointA;
        // Reference comparison: a new document object with equal content still counts as changed.
        if (doc != current && ref != null) {
            // The zoom state holds a packed IntSize whose high 32 bits are the width, so a
            // 1080-wide view yields 1080. An unmeasured zero width records no transition. The
            // bounds comparison allows a tolerance of 1.0.
            MutableState ref2 = this.zoomState;
            // Only when the measured width is positive and the frame moved noticeably
            if (((int)(Units.intSizeValue(((IntSize) ref2.getValue())) >> 32)) > 0 && !CropGeometryKt.rectsApproxEqual(AppHelpers.computeFrameBounds(this.threshold, this.pageState, ref2, current), ref, 1.0f)) {
                ERect center = holder.pointA;
                if (center != null) {
                    // The outgoing frame becomes pointB, startTime marks when the change happened,
                    // and the pending increment is a state write that observers of pending can
                    // react to.
                    holder.pointB = center;
                    holder.startTime = System.currentTimeMillis();
                    final MutableIntState pending = holder.pending;
                    pending.setIntValue(pending.getIntValue() + 1);
                }
            }

            // Bumped whether or not a transition was recorded.
            holder.bumpRevision();
            return Unit.INSTANCE;
        } else {
            holder.bumpRevision();
            return Unit.INSTANCE;
        }
    }
}
