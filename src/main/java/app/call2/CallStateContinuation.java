/*
 * Saves CallManager.handleSignal's state across a suspension in payload, timestamp, key and
 * result. invokeSuspend stores the resumed value, sets the sign bit of stateFlags, and re-enters
 * handleSignal with placeholder arguments and this object.
 */
package app.call2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.serialization.json.JsonObject;

public final class CallStateContinuation extends ContinuationImpl {
    public JsonObject payload;
    public long timestamp;
    public String key;
    public final CallManager repository;
    public Object result;
    public int stateFlags;

    public CallStateContinuation(CallManager repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.stateFlags |= Integer.MIN_VALUE;
        return repository.handleSignal(null, null, 0L, this);
    }
}
