package link;

import kotlinx.serialization.KSerializer;

public final class StatusSerializers {
    /**
     * Returns the shared MediaHeadSerializer instance; no serializer is built per call.
     */
    public final KSerializer<MediaHead> serializer() {
        return MediaHeadSerializer.INSTANCE;
    }
}
