/*
 * Returns the single shared EventVerdictDtoSerializer instance on every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerCompanionTwo {
    public final KSerializer serializer() {
        return EventVerdictDtoSerializer.INSTANCE;
    }
}
