/*
 * Hands out the shared EventsRequestSerializer instance whenever a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class DeviceViewDtoSerializerProvider {
    public final KSerializer serializer() {
        return EventsRequestSerializer.INSTANCE;
    }
}
