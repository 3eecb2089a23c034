/*
 * Hands out the shared PersonDtoSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class PersonDtoSerializerHolder {
    public final KSerializer serializer() {
        return PersonDtoSerializer.INSTANCE;
    }
}
