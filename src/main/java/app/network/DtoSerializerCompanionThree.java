/*
 * Returns the single shared MuteResponseSerializer instance on every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerCompanionThree {
    public final KSerializer serializer() {
        return MuteResponseSerializer.INSTANCE;
    }
}
