/*
 * Returns the shared WhisperMineDtoSerializer instance through serializer(), giving callers one
 * place to obtain it.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderC {

    public final KSerializer serializer() {
        return WhisperMineDtoSerializer.INSTANCE;
    }

}
