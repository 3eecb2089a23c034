/*
 * Returns the shared AttachDeviceResponseSerializer instance through a single accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorThree {

    public final KSerializer serializer() {
        return AttachDeviceResponseSerializer.INSTANCE;
    }
}
