/*
 * Adapts a cancellable continuation that waits on a Mutex so the mutex can resume, cancel or
 * complete it, forwarding most calls unchanged. Resuming through resumeInternal or through a
 * successful tryResumeWith first resets the mutex's owner field to null. The resume path attaches
 * a handler that unlocks the same mutex when it is invoked.
 */
package app.sync2;

import app.dispatch2.Symbol;
import app.segment.SegmentHandle;
import app.ui5.CancellableContinuation;
import app.ui5.DispatchLambda;
import app.ui5.Resumable;
import app.ui5.ResumeTarget;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationHandle implements ResumeTarget, Resumable {
    public final CancellableContinuation continuation;

    public final Mutex owner;

    @Override
    public final void cancel(SegmentHandle segmentHandle, int i) {
        this.continuation.cancel(segmentHandle, i);
    }

    public ContinuationHandle(Mutex mutex, CancellableContinuation continuation) {
        this.owner = mutex;
        this.continuation = continuation;
    }

    @Override
    public final void resume(Object value) {
        this.continuation.resume(value);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.continuation.context;
    }

    @Override
    public final void resumeInternal(Object value, Function3 function3) {
        // The owner is cleared through the shared field updater before the resume is dispatched;
        // the function3 argument is not used.
        AtomicReferenceFieldUpdater updater = Mutex.ownerUpdater;
        Mutex mutex = this.owner;
        updater.set(mutex, null);
        // Kind 0 of SwitchedFunction calls unlock(null) on the captured mutex; the third
        // constructor argument is dropped.
        SwitchedFunction onCancellation = new SwitchedFunction(0, mutex, this);
        CancellableContinuation cancellableContinuation = this.continuation;
        int resumeMode = cancellableContinuation.resumeMode;
        DispatchLambda handler = new DispatchLambda(0, onCancellation);
        // Resumes with Unit in the continuation's own resume mode.
        cancellableContinuation.dispatchResume(Unit.INSTANCE, resumeMode, handler);
    }

    @Override
    public final Symbol tryResumeWith(Object value, Function3 function3) {
        // The cast accepts only Unit values. A non-null symbol means the resume was claimed, so
        // the owner is cleared only in that case.
        Symbol tryResume = this.continuation.tryResume((Unit) value, new DispatchLambda(this.owner, this));
        if (tryResume != null) {
            Mutex.ownerUpdater.set(this.owner, null);
        }
        return tryResume;
    }

    @Override
    public final boolean tryCancel(Throwable th) {
        return this.continuation.tryCancel(th);
    }

    @Override
    public final void completeResume(Object value) {
        this.continuation.completeResume(value);
    }
}
