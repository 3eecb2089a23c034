/*
 * Returns the shared MessageDtoSerializer singleton for callers needing this serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessE {
    public final KSerializer serializer() {
        return MessageDtoSerializer.INSTANCE;
    }
}
