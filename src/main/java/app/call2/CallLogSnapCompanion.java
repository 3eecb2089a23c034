/*
 * Returns the single CallLogSnapSerializer instance, the same one CallHistoryStorage hands to its
 * SerializerEntry.
 */
package app.call2;

import kotlinx.serialization.KSerializer;

public final class CallLogSnapCompanion {
    public final KSerializer serializer() {
        return CallLogSnapSerializer.instance;
    }
}
