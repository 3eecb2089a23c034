/*
 * Hands out the shared WhisperPageDtoSerializer.INSTANCE as its serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderI {
    public final KSerializer serializer() {
        return WhisperPageDtoSerializer.INSTANCE;
    }
}
