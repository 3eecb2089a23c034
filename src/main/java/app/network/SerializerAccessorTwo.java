/*
 * Returns the shared WhisperPrivacyRequestSerializer instance through a single accessor.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorTwo {

    public final KSerializer serializer() {
        return WhisperPrivacyRequestSerializer.INSTANCE;
    }
}
