/*
 * Hands callers the single shared ResetDtoSerializer instance through serializer().
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class RegisterDeviceRequestSerializerProvider {
    public final KSerializer serializer() {
        return ResetDtoSerializer.INSTANCE;
    }
}
