/*
 * Returns the shared StoredCookieSerializer instance from serializer().
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ReactionSerializerHolder {
    public final KSerializer serializer() {
        return StoredCookieSerializer.INSTANCE;
    }
}
