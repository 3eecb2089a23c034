package app.call2;

/**
 * Holds drainPendingSignals's timeout and key across a suspension.
 */
public final class TimeoutContinuation extends hh.c_2 {
        public long timeout;
        public String key;
        public final CallManager repository;
        public Object result;
        public int stateFlags;

        public TimeoutContinuation(CallManager repository, hh.c_2 completion) {
            super(completion);
            this.repository = repository;
        }

        @Override
        public final Object t(Object obj) {
            this.result = obj;
            // The sign bit is set before re-entering drainPendingSignals with null and 0L. The
            // saved fields carry the state.
            this.stateFlags |= Integer.MIN_VALUE;
            return repository.drainPendingSignals(null, 0L, this);
        }
}
