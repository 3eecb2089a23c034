/*
 * Hands out the single shared CallPeerSerializer instance for CallPeer.
 */
package app.call2;

import kotlinx.serialization.KSerializer;

public final class CallPeerCompanion {
    public final KSerializer serializer() {
        return CallPeerSerializer.INSTANCE;
    }
}
