package app.network;

import mi.KSerializer;

/**
 * Hands back the shared static GroupMemberDtoSerializer instance on every call.
 */
public final class EventVerdictDtoSerializerHolder {
    public final KSerializer serializer() {
        return GroupMemberDtoSerializer.INSTANCE;
    }
}
