/*
 * Saves CallManager2.handlePushMessage's state across a suspension in label, payload and result.
 * invokeSuspend sets the sign bit of stateFlags and re-enters handlePushMessage with a null
 * argument and this object.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
        public final CallManager2 repository;
        public String label;
        public String payload;
        public Object result;
        public int stateFlags;

        public RepositoryContinuation(CallManager2 repository, ContinuationImpl completion) {
            super(completion);
            this.repository = repository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.stateFlags |= Integer.MIN_VALUE;
            return repository.handlePushMessage(null, this);
        }
}
