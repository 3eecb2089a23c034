/*
 * Hands out the shared ContactNamesResponseSerializer instance whenever a serializer is requested.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class BannerDtoSerializerProvider {
    public final KSerializer serializer() {
        return ContactNamesResponseSerializer.INSTANCE;
    }
}
