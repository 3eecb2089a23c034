/*
 * Returns the single shared OpenRelayMediaResponseSerializer instance on every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerCompanionFour {
    public final KSerializer serializer() {
        return OpenRelayMediaResponseSerializer.INSTANCE;
    }
}
