package link;

import kotlinx.serialization.KSerializer;

public final class LinkJobSerializers {
    /**
     * Returns the shared LinkViewDtoSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return LinkViewDtoSerializer.INSTANCE;
    }
}
