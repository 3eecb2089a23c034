/*
 * Hands out the shared PeerSerializer instance as the serializer for Peer.
 */
package link;

import kotlinx.serialization.KSerializer;

public final class PeerCompanion {

    public final KSerializer serializer() {
        return PeerSerializer.INSTANCE;
    }
}
