package link;

import kotlinx.serialization.KSerializer;

public final class LinkJobCompanion {
    /**
     * Returns the shared LinkJobSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return LinkJobSerializer.INSTANCE;
    }
}
