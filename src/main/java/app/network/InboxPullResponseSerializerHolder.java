/*
 * Hands out the shared LoginResponseSerializer instance through a serializer() accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class InboxPullResponseSerializerHolder {
    public final KSerializer serializer() {
        return LoginResponseSerializer.INSTANCE;
    }
}
