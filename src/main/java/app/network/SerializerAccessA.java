/*
 * Returns the shared AckRequestSerializer singleton for callers needing this serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessA {
    public final KSerializer serializer() {
        return AckRequestSerializer.INSTANCE;
    }
}
