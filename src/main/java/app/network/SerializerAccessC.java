/*
 * Returns the shared ForgotRequestSerializer singleton for callers needing this serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessC {
    public final KSerializer serializer() {
        return ForgotRequestSerializer.INSTANCE;
    }
}
