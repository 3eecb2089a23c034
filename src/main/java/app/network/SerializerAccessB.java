/*
 * Returns the shared ClearGroupResponseSerializer singleton for callers needing a serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessB {
    public final KSerializer serializer() {
        return ClearGroupResponseSerializer.INSTANCE;
    }
}
