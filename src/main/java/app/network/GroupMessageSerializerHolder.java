package app.network;

import kotlinx.serialization.KSerializer;

/**
 * Returns the one shared HandleRequestSerializer instance on every call.
 */
public final class GroupMessageSerializerHolder {
    public final KSerializer serializer() {
        return HandleRequestSerializer.INSTANCE;
    }
}
