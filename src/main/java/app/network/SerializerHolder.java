/*
 * Returns the shared StickerDtoSerializer instance on every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() { return StickerDtoSerializer.INSTANCE; }
}
