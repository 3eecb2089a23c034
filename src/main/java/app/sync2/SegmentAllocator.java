/*
 * Kotlin function reference to Semaphores.createSegment that builds a new SemaphoreSegment from a
 * numeric id and the segment before it.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentAllocator extends FunctionReferenceImpl implements Function2 {

    public static final SegmentAllocator INSTANCE = new SegmentAllocator(2, Semaphores.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object id, Object prev) {
        // id must be a Number and prev a SemaphoreSegment or null, otherwise the casts throw
        // ClassCastException; the segment is always built with a third argument of 0.
        long longValue = ((Number) id).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) prev;
        int segmentSize = Semaphores.SEGMENT_SIZE;
        return new SemaphoreSegment(longValue, previous, 0);
    }

    public SegmentAllocator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
