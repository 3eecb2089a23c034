/*
 * Hands out the shared UserSearchResponseSerializer instance whenever a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializerProvider2 {
    public final KSerializer serializer() {
        return UserSearchResponseSerializer.INSTANCE;
    }
}
