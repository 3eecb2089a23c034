/*
 * Returns the shared GroupMessageDtoSerializer singleton as a KSerializer on each call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class EventsSerializerProvider {
    public final KSerializer serializer() {
        return GroupMessageDtoSerializer.INSTANCE;
    }
}
