/*
 * Hands out the shared AttachDeviceRequestSerializer.INSTANCE as its serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderJ {
    public final KSerializer serializer() {
        return AttachDeviceRequestSerializer.INSTANCE;
    }
}
