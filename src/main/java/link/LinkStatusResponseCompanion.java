/*
 * Hands out the shared LinkStatusResponseSerializer instance as the serializer for
 * LinkStatusResponse.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class LinkStatusResponseCompanion {

    public final KSerializer serializer() {
        return LinkStatusResponseSerializer.INSTANCE;
    }
}
