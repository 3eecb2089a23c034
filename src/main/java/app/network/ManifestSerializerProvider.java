/*
 * Returns the single shared ListEditResponseSerializer instance on every serializer() call.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class ManifestSerializerProvider {
    public final KSerializer serializer() {
        return ListEditResponseSerializer.INSTANCE;
    }
}
