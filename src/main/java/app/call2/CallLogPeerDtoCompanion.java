/*
 * Hands out the single CallLogPeerDtoSerializer instance for CallLogPeerDto.
 */
package app.call2;

import kotlinx.serialization.KSerializer;

public final class CallLogPeerDtoCompanion {
    public final KSerializer serializer() {
        return CallLogPeerDtoSerializer.INSTANCE;
    }
}
