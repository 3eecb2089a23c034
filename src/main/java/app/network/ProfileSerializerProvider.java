/*
 * serializer() returns the shared RegisterDeviceResponseSerializer singleton and creates nothing
 * new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerProvider {
    public final KSerializer serializer() {
        return RegisterDeviceResponseSerializer.INSTANCE;
    }
}
