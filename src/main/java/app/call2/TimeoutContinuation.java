/*
 * Saves CallManager.drainPendingSignals's state across a suspension in timeout, key and result.
 * invokeSuspend sets the sign bit of stateFlags and re-enters drainPendingSignals with placeholder
 * arguments and this object.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
        public long timeout;
        public String key;
        public final CallManager repository;
        public Object result;
        public int stateFlags;

        public TimeoutContinuation(CallManager repository, ContinuationImpl completion) {
            super(completion);
            this.repository = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.stateFlags |= Integer.MIN_VALUE;
            return repository.drainPendingSignals(null, 0L, this);
        }
}
