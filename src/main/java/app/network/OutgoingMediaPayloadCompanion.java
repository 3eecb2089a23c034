/*
 * Returns the one shared OutgoingMediaPayloadSerializer instance when a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class OutgoingMediaPayloadCompanion {
    public final KSerializer serializer() {
        return OutgoingMediaPayloadSerializer.INSTANCE;
    }
}
