/*
 * Saves CallManager.onSignal's state across a suspension in channelId and result. invokeSuspend
 * sets the sign bit of stateFlags and re-enters onSignal with this object in place of real
 * arguments.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HangupContinuation extends ContinuationImpl {
        public String channelId;
        public final CallManager repository;
        public Object result;
        public int stateFlags;

        public HangupContinuation(CallManager repository, ContinuationImpl completion) {
            super(completion);
            this.repository = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.stateFlags |= Integer.MIN_VALUE;
            return repository.onSignal(null, this);
        }
}
