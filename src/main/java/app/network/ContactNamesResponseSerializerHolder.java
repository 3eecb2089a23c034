/*
 * Hands out the shared DeviceViewDtoSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ContactNamesResponseSerializerHolder {
    public final KSerializer serializer() {
        return DeviceViewDtoSerializer.INSTANCE;
    }
}
