/*
 * Hands out the shared PutLinkChunkResponseSerializer instance as the serializer for
 * PutLinkChunkResponse.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class PutLinkChunkResponseCompanion {

    public final KSerializer serializer() {
        return PutLinkChunkResponseSerializer.INSTANCE;
    }
}
