/*
 * Returns the one shared GroupMessagesResponseSerializer instance when a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class GroupMessagesResponseCompanion {
    public final KSerializer serializer() {
        return GroupMessagesResponseSerializer.INSTANCE;
    }
}
