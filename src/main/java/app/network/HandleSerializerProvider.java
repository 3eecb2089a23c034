/*
 * Returns the shared InboxResponseSerializer singleton as a KSerializer on each call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class HandleSerializerProvider {
    public final KSerializer serializer() {
        return InboxResponseSerializer.INSTANCE;
    }
}
