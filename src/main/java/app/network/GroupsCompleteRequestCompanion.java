package app.network;

import kotlinx.serialization.KSerializer;

/**
 * Returns the single shared serializer instead of creating a new one.
 */
public final class GroupsCompleteRequestCompanion {
    public final KSerializer serializer() {
        return GroupsCompleteRequestSerializer.INSTANCE;
    }
}
