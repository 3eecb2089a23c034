/*
 * serializer() returns the shared OutgoingReplySerializer singleton and creates nothing new.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ProfilePatchSerializerProvider {
    public final KSerializer serializer() {
        return OutgoingReplySerializer.INSTANCE;
    }
}
