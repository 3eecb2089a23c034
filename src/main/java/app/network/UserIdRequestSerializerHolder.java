/*
 * Returns the shared WhisperListRequestSerializer instance from serializer().
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class UserIdRequestSerializerHolder {
    public final KSerializer serializer() {
        return WhisperListRequestSerializer.INSTANCE;
    }
}
