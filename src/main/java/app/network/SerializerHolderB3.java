/*
 * Returns the shared TypingRequestSerializer instance through serializer(), giving callers one
 * place to obtain it.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderB3 {

    public final KSerializer serializer() {
        return TypingRequestSerializer.INSTANCE;
    }

}
