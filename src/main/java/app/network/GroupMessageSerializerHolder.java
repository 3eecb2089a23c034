package app.network;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared GroupMessageSerializer instance on every call.
 */
public final class GroupMessageSerializerHolder {
    public final KSerializer serializer() {
        return GroupMessageSerializer.INSTANCE;
    }
}
