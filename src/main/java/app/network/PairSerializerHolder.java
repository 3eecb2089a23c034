/*
 * Returns the shared PeoplePageDtoSerializer instance from every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class PairSerializerHolder {
    public final KSerializer serializer() {
        return PeoplePageDtoSerializer.INSTANCE;
    }
}
