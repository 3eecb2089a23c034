/*
 * Holds one poll result: a list of raw JSON event objects, a long cursor and an ended flag.
 * Equality, hashing and text form cover all three fields.
 */
package app.call2;

import java.util.List;
import kotlinx.serialization.json.JsonObject;

public final class CallPoll {
    public final List<JsonObject> events;
    public final long cursor;
    public final boolean ended;

    public CallPoll(long cursor, List<JsonObject> events, boolean ended) {
        this.events = events;
        this.cursor = cursor;
        this.ended = ended;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallPoll)) {
            return false;
        }
        CallPoll callPoll = (CallPoll) other;
        // The events are compared with List.equals, so the same JSON objects in the same order are
        // required, along with an equal cursor and ended flag.
        if (this.events.equals(callPoll.events) && this.cursor == callPoll.cursor && this.ended == callPoll.ended) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, combined with the multiply-by-31 scheme.
        return (((this.events.hashCode() * 31) + Long.hashCode(this.cursor)) * 31) + Boolean.hashCode(this.ended);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CallPoll(events=");
        stringBuilder.append(this.events);
        stringBuilder.append(", cursor=");
        stringBuilder.append(this.cursor);
        stringBuilder.append(", ended=");
        stringBuilder.append(this.ended);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
