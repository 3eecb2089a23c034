/*
 * Returns the shared GroupMemberDtoSerializer instance from serializer().
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class EventVerdictDtoSerializerHolder {
    public final KSerializer serializer() {
        return GroupMemberDtoSerializer.INSTANCE;
    }
}
