package app.network;

import kotlinx.serialization.KSerializer;

public final class AddMembersRequestCompanion {
    /**
     * Returns the shared AddMembersRequestSerializer instance; no serializer is built per call.
     */
    public final KSerializer serializer() {
        return AddMembersRequestSerializer.INSTANCE;
    }
}
