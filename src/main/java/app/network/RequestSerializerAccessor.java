/*
 * Returns the shared WhisperSeenRequestSerializer instance typed as a KSerializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class RequestSerializerAccessor {
    public final KSerializer serializer() {
        return WhisperSeenRequestSerializer.INSTANCE;
    }
}
