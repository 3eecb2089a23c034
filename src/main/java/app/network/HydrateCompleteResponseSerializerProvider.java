package app.network;

import kotlinx.serialization.KSerializer;

/**
 * Supplies the shared KeepStickerRequestSerializer singleton to callers asking for a serializer.
 */
public final class HydrateCompleteResponseSerializerProvider {

    public final KSerializer serializer() {
        return KeepStickerRequestSerializer.INSTANCE;
    }
}
