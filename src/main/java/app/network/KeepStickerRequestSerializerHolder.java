/*
 * Hands out the shared MediaDoneResponseSerializer instance from its serializer method.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class KeepStickerRequestSerializerHolder {
    public final KSerializer serializer() {
        return MediaDoneResponseSerializer.INSTANCE;
    }
}
