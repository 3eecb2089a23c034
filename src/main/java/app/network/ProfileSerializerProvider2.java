/*
 * Returns the shared MutesResponseSerializer singleton as a KSerializer on each call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ProfileSerializerProvider2 {
    public final KSerializer serializer() {
        return MutesResponseSerializer.INSTANCE;
    }
}
