/*
 * Coroutine body that passes the current EditDoc, a fill threshold and a key set to
 * DocumentRenderer.prepare and returns what that call yields as the coroutine result. invoke first
 * builds a fresh copy through create, bound to the caller's continuation, and runs its body at
 * once. The copy carries the same five captured values. The body never suspends, so the work runs
 * to completion on whatever dispatcher starts the coroutine.
 */
package image.editor;

import kotlin.ResultKt;
import app.render.DocumentRenderer;
import editor.EditDoc;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FilterApplyJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DocumentRenderer repository;
    public final EditDoc adjustments;
    public final float fillThreshold;
    public final boolean isPreviewMode;
    public final Set keys;

    public FilterApplyJob(DocumentRenderer repository, EditDoc adjustments, float fillThreshold, boolean isPreviewMode,
            Set keys, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.adjustments = adjustments;
        this.fillThreshold = fillThreshold;
        this.isPreviewMode = isPreviewMode;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create returns a new instance instead of reusing this one, so each invocation runs with
        // its own continuation.
        return ((FilterApplyJob) create(scope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean isPreviewMode = this.isPreviewMode;
        Set keys = this.keys;
        return new FilterApplyJob(repository, adjustments, fillThreshold, isPreviewMode, keys, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the coroutine was resumed with a failure, so prepare is
        // reached only on a successful start.
        ResultKt.throwOnFailure(obj);
        float fillThreshold = this.fillThreshold;
        Set keys = this.keys;
        return repository.prepare(adjustments, fillThreshold, keys);
    }
}
