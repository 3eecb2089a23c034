/*
 * Returns the shared ReactionMessageDtoSerializer instance from every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class UnitSerializerHolder {
    public final KSerializer serializer() {
        return ReactionMessageDtoSerializer.INSTANCE;
    }
}
