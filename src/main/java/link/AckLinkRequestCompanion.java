/*
 * Hands out the shared AckLinkRequestSerializer instance as the serializer for AckLinkRequest.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class AckLinkRequestCompanion {

    public final KSerializer serializer() {
        return AckLinkRequestSerializer.INSTANCE;
    }
}
