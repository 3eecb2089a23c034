/*
 * Hands out the shared HandleCheckDtoSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class GroupMemberDtoSerializerHolder {
    public final KSerializer serializer() {
        return HandleCheckDtoSerializer.INSTANCE;
    }
}
