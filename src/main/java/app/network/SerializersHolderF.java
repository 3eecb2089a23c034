/*
 * Hands out the shared PushUnregisterRequestSerializer.INSTANCE as its serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializersHolderF {
    public final KSerializer serializer() {
        return PushUnregisterRequestSerializer.INSTANCE;
    }
}
