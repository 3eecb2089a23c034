package app.network;

import kotlinx.serialization.KSerializer;

public final class CreateGroupRequestCompanion {
    /**
     * Returns the shared CreateGroupRequestSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return CreateGroupRequestSerializer.INSTANCE;
    }
}
