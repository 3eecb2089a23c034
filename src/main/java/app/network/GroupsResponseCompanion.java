package app.network;

import kotlinx.serialization.KSerializer;

public final class GroupsResponseCompanion {
    /**
     * Returns the shared GroupsResponseSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return GroupsResponseSerializer.INSTANCE;
    }
}
