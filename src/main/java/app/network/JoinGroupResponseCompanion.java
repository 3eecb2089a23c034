/*
 * Returns the one shared JoinGroupResponseSerializer instance when a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class JoinGroupResponseCompanion {
    public final KSerializer serializer() {
        return JoinGroupResponseSerializer.INSTANCE;
    }
}
