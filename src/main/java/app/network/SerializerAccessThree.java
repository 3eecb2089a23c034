/*
 * Returns the shared WhisperDtoSerializer singleton through an instance method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessThree {
    public final KSerializer serializer() {
        return WhisperDtoSerializer.INSTANCE;
    }
}
