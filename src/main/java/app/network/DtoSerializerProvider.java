/*
 * Returns the shared StickerResponseSerializer singleton as this provider's serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class DtoSerializerProvider {
    public final KSerializer<?> serializer() {
        return StickerResponseSerializer.INSTANCE;
    }
}
