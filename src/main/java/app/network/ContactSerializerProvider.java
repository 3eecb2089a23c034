/*
 * Returns the shared AppConfigResponseSerializer singleton as a KSerializer on each call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ContactSerializerProvider {
    public final KSerializer serializer() {
        return AppConfigResponseSerializer.INSTANCE;
    }
}
