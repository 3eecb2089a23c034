/*
 * Returns the single shared ContactNameResponseSerializer instance on every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerCompanion {
    public final KSerializer serializer() {
        return ContactNameResponseSerializer.INSTANCE;
    }
}
