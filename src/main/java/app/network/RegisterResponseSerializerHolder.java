/*
 * Returns the shared RevokeDeviceResponseSerializer singleton from serializer() and creates
 * nothing new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class RegisterResponseSerializerHolder {
    public final KSerializer serializer() {
        return RevokeDeviceResponseSerializer.INSTANCE;
    }
}
