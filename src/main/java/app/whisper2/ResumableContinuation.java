/*
 * Continuation frame for MappingCollector.emit. When resumed, it stores the result, marks itself
 * resumed and calls emit again with itself.
 */
package app.whisper2;

import app.sync.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation extends ContinuationImpl
{
    /**
     * Result delivered on resumption, saved here for the re-entered emit to read.
     */
    public Object value;
    /**
     * Bit 31 is set on resume. The remaining bits are left for emit to use.
     */
    public int labelBits;
    public final MappingCollector owner;
    
    public ResumableContinuation(final MappingCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;
        // The null first argument is passed along with this frame, from which emit reads value and
        // labelBits.
        return this.owner.emit(null, this);
    }
}
