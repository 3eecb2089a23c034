/*
 * Returns the shared PushRegisterRequestSerializer singleton for callers needing this serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessF {
    public final KSerializer serializer() {
        return PushRegisterRequestSerializer.INSTANCE;
    }
}
