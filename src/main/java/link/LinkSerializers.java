package link;

import kotlinx.serialization.KSerializer;

public final class LinkSerializers {
    /**
     * Returns the shared CreateLinkResponseSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return CreateLinkResponseSerializer.INSTANCE;
    }
}
