/*
 * Hands out the single shared CallLogEntrySerializer instance as the serializer for CallLogEntry.
 */
package app.call2;

import kotlinx.serialization.KSerializer;

public final class CallLogEntryCompanion {
    public final KSerializer serializer() {
        return CallLogEntrySerializer.INSTANCE;
    }
}
